/*
 * Static view helpers that Java can call directly, plus Kotlin extension functions that delegate
 * to them, so callers in either language reach the same code.
 */
package extensions

import android.view.View

/** Click and visibility helpers shared by screens, adapters and dialogs. */
object ViewUtils {

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's space in layout, unlike INVISIBLE.
        view.visibility = View.GONE
    }
}

fun View.setOnClick(action: (View) -> Unit) = ViewUtils.setClickListener(this, action)

fun View.show() = ViewUtils.show(this)

fun View.gone() = ViewUtils.hide(this)
