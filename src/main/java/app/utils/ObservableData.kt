package app.utils

import androidx.lifecycle.MutableLiveData

/** Live state of a load that screens observe: each value is a LoadResult. */
class ObservableData<T> : MutableLiveData<LoadResult<T>>()
