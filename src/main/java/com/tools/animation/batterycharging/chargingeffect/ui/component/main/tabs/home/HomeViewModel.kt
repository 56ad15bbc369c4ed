package com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home

import androidx.lifecycle.MutableLiveData
import api.WallpaperApi
import app.battery.PhotoAdapter
import app.category.CategoryItem
import app.data.repository.MainRepository
import app.ui.base.CoroutineViewModel
import app.utils.LoadResult
import app.utils.ObservableData
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only state and categories notify observers. Changes to items are not pushed anywhere, so readers
 * must fetch it again themselves.
 */
class HomeViewModel(
    val mainRepository: MainRepository,
    private val apiHelper: WallpaperApi
) : CoroutineViewModel() {
    val state = MutableLiveData<LoadResult.LoadStatus>()
    val categories = ObservableData<List<CategoryModel>>()
    val items = arrayListOf<CategoryItem>()

    /** Pull to refresh: loads the categories again. */
    fun refresh() {
        ioScope.launch { loadHomeData(this@HomeViewModel) }
    }
}

/**
 * Posts LOADING, then the server's categories as SUCCESS (ERROR when the server cannot be read).
 */
suspend fun loadHomeData(viewModel: HomeViewModel) {
    viewModel.state.postValue(LoadResult.LoadStatus.LOADING)
    viewModel.categories.postValue(LoadResult(LoadResult.LoadStatus.LOADING, null))
    val categories = try {
        withContext(Dispatchers.IO) { viewModel.mainRepository.loadCategories() }
    } catch (e: Exception) {
        viewModel.categories.postValue(LoadResult(LoadResult.LoadStatus.ERROR, null))
        viewModel.state.postValue(LoadResult.LoadStatus.ERROR)
        return
    }
    viewModel.categories.postValue(LoadResult(LoadResult.LoadStatus.SUCCESS, categories))
}

/**
 * Builds one row per category with the first page of its wallpapers (a row whose page cannot be
 * read stays empty), puts the rows into items and posts SUCCESS on state.
 */
suspend fun applyCategories(viewModel: HomeViewModel, categories: List<CategoryModel>) {
    val rows = withContext(Dispatchers.IO) {
        categories.map { category ->
            val photos = try {
                viewModel.mainRepository.loadFirstPage(category.id)
            } catch (e: Exception) {
                emptyList()
            }
            CategoryItem(category, PhotoAdapter().apply { items.addAll(photos) })
        }
    }
    viewModel.items.clear()
    viewModel.items.addAll(rows)
    viewModel.state.postValue(LoadResult.LoadStatus.SUCCESS)
}
