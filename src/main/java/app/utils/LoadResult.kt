package app.utils

/** One step of a load: its status and, once loaded, its data. */
data class LoadResult<T>(val status: LoadStatus, val data: T?) {
    enum class LoadStatus { LOADING, SUCCESS, EMPTY, ERROR }
}
