/*
 * Lists downloaded files for the downloaded tab through LiveData. loadDownloadedWallpapers sets
 * loadState to LOADING, scans the video download directory on mainScope, then publishes the paths
 * and SUCCESS. load runs a DownloadListLoader, which gets this view model, as its block on
 * Dispatchers.IO.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.main.tabs.downloaded

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.repository.MainRepository
import app.feature.MediaFileUtils
import app.ui.base.CoroutineViewModel
import app.utils.LoadResult
import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel
import app.downloaded.DownloadListLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MyDownloadViewModel(mainRepository: MainRepository) : CoroutineViewModel() {
    val downloadedPaths = MutableLiveData<List<String>>()
    private val photoModels = MutableLiveData<List<PhotoModel>>()
    var photos: ArrayList<PhotoModel> = ArrayList()
    val loadState = MutableLiveData<LoadResult.LoadStatus>()

    /** Scope the downloaded tab launches its loads in. */
    val coroutineScope: CoroutineScope get() = ioScope

    /** Reads the saved download list (prefs "DOWNLOAD_LIST") into photos. */
    suspend fun load(context: Context) {
        // The loader is cast to a suspend block, so withContext runs it on Dispatchers.IO and load
        // returns only when it finishes.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, DownloadListLoader(context, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun loadDownloadedWallpapers(context: Context) {
        loadState.value = LoadResult.LoadStatus.LOADING
        mainScope.launch {
            val paths = mutableListOf<String>()
            // listFiles returns null for a missing or unreadable directory; the safe call then
            // leaves paths empty, and an empty list with SUCCESS is still published.
            File(MediaFileUtils.getVideoDownloadDir(context)).listFiles()?.forEach { file ->
                file?.let { paths.add(it.path) }
            }
            // Paths are set before SUCCESS, so an observer reacting to loadState already finds the
            // new list.
            downloadedPaths.value = paths
            loadState.value = LoadResult.LoadStatus.SUCCESS
        }
    }


}
