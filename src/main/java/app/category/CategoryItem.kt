package app.category

import app.battery.PhotoAdapter
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel

/**
 * One row of the home list: a category and the adapter of its thumbnail row.
 */
class CategoryItem(@JvmField val category: CategoryModel, @JvmField val itemAdapter: PhotoAdapter)
