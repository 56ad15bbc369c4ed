package app.photo

import androidx.recyclerview.widget.DiffUtil
import app.ui.base.PhotoListAdapter
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel

/**
 * The see-more grid: a paged list of wallpapers (PhotoListAdapter binds the rows).
 */
class PhotoAdapter : PhotoListAdapter<PhotoModel>(ITEM_CALLBACK) {

    /** Called with the tapped wallpaper. */
    @JvmField
    var onItemClick: ((PhotoModel) -> Unit)? = null

    class DiffCallback : DiffUtil.ItemCallback<PhotoModel>() {
        override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel) = oldItem == newItem
    }

    companion object {
        @JvmField
        val ITEM_CALLBACK = DiffCallback()
    }
}
