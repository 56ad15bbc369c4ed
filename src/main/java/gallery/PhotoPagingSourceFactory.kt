/*
 * Builds a fresh paging source on each call, which loads one category's wallpapers page by page
 * through the view model's API helper. Each load turns the server's reply into a page with
 * neighbour keys. nextPage reads that reply to decide whether another page follows. Network and
 * HTTP failures become error results instead of thrown exceptions.
 */
package gallery

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import com.tools.animation.batterycharging.chargingeffect.models.WallpaperModel
import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreViewModel
import retrofit2.HttpException
import java.io.IOException

/**
 * Makes the paging source of one category's wallpapers for the see-more grid (keys are the
 * server's page numbers, starting at 1).
 */
class PhotoPagingSourceFactory(
    private val viewModel: SeeMoreViewModel,
    private val categoryId: Int
) : () -> PagingSource<Int, PhotoModel> {

    override fun invoke(): PagingSource<Int, PhotoModel> = object : PagingSource<Int, PhotoModel>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> {
            // The first load has no key, so it starts at page 1, and page 1 gets no previous key.
            val page = params.key ?: 1
            return try {
                val model = viewModel.apiHelper.loadWallpapers(categoryId, page)
                LoadResult.Page(
                    data = model.listPhotoModel.filterNotNull(),
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = nextPage(model, page)
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            } catch (e: HttpException) {
                LoadResult.Error(e)
            }
        }

        // For a closest page whose prevKey is 2 this gives 3, which is that page itself. On page
        // 1, which has no prevKey, nextKey minus 1 gives the same page.
        override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? =
            state.anchorPosition?.let { anchor ->
                state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
            }
    }

    companion object {
        /** The page after [page], or null when [page] is the last one the server has. */
        @JvmStatic
        fun nextPage(model: WallpaperModel, page: Int): Int? {
            val lastPage = model.lastPage
            return when {
                // An empty list ends paging even if lastPage claims more, e.g. page 3 of a
                // category with two pages.
                model.listPhotoModel.isEmpty() -> null
                lastPage != null -> if (page < lastPage) page + 1 else null
                else -> if (model.nextPageUrl != null) page + 1 else null
            }
        }
    }
}
