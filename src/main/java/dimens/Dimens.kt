package dimens

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** Gap between the cells of a wallpaper grid: 8dp in pixels. */
fun itemSpacing(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).roundToInt()
