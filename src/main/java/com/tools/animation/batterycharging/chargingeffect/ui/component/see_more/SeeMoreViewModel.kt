/*
 * Acts as the grid's view model: its scope caches paged results, and it is handed to the paging
 * source factory.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.see_more

import app.ui.base.CoroutineViewModel
import app.data.repository.MainRepository
import api.WallpaperApi
import app.utils.ObservableData

class SeeMoreViewModel(mainRepository: MainRepository, val apiHelper: WallpaperApi) : CoroutineViewModel() {

    val errorMessage = ObservableData<Any>()

}
