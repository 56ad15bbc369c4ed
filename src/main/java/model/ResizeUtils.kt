package model

/** The KEY_RESIZE value for the apply screen's size: 2 (fit) is "FIT", anything else "ZOOM". */
object ResizeUtils {
    fun toKey(size: Int): String = if (size == 2) "FIT" else "ZOOM"
}
