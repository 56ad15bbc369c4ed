package com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.home

import androidx.lifecycle.MutableLiveData
import api.WallpaperApi
import app.data.model.CategoryItem
import app.data.repository.MainRepository
import app.ui.base.CoroutineViewModel
import app.utils.LoadResult
import app.utils.ObservableData
import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel

/**
 * Only state and categories notify observers. Changes to items are not pushed anywhere, so readers
 * must fetch it again themselves.
 */
class HomeViewModel(
    private val mainRepository: MainRepository,
    private val apiHelper: WallpaperApi
) : CoroutineViewModel() {
    val state = MutableLiveData<LoadResult.LoadStatus>()
    val categories = ObservableData<List<CategoryModel>>()
    val items = arrayListOf<CategoryItem>()

}
