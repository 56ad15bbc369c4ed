package app.data.repository

import api.WallpaperApi
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import retrofit2.HttpException

/**
 * Blocking reads of the wallpaper server for the home tab; call it off the main thread.
 */
class MainRepository(private val api: WallpaperApi) {

    fun loadCategories(): List<CategoryModel> {
        val response = api.loadCategories().execute()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body().orEmpty().filterNotNull()
    }

    /** The first page of a category, as shown in its home row. */
    fun loadFirstPage(categoryId: Int): List<PhotoModel> {
        val response = api.loadWallpaper(categoryId).execute()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.listPhotoModel.orEmpty().filterNotNull()
    }
}
