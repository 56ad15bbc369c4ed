package com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.repository.MainRepository
import app.feature.MediaFileUtils
import app.ui.base.CoroutineViewModel
import app.utils.LoadResult
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import kotlinx.coroutines.launch
import java.io.File

class MyDownloadViewModel(mainRepository: MainRepository) : CoroutineViewModel() {
    val downloadedPaths = MutableLiveData<List<String>>()
    private val photoModels = MutableLiveData<List<PhotoModel>>()
    var photos: ArrayList<PhotoModel> = ArrayList()
    val loadState = MutableLiveData<LoadResult.LoadStatus>()
    fun getAllPathWallpaperDownloaded(context: Context) {
        loadState.value = LoadResult.LoadStatus.CREATED
        uiScope.launch {
            val paths = mutableListOf<String>()
            // listFiles() returns null when the folder is missing or unreadable. The list then
            // stays empty and the load still reports SUCCESS, so an empty list is a normal result.
            File(MediaFileUtils.getVideoDownloadDir(context)).listFiles()?.forEach { file ->
                file?.let { paths.add(it.path) }
            }
            // The paths are published before the SUCCESS status, so an observer of loadState sees
            // the new list already set.
            downloadedPaths.value = paths
            loadState.value = LoadResult.LoadStatus.SUCCESS
        }
    }


}
