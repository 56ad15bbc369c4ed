/*
 * Checks three Material component behaviours. A bottom app bar's translation action must show a
 * hidden FAB again. A cancelled menu animation must keep its pending menu. A line-height read must
 * prefer a particular attribute.
 */
package app.bottomappbar

import android.animation.ValueAnimator
import android.view.ContextThemeWrapper
import android.view.View
import app.textappearance.LineHeightTextView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.android.material.R as MR

@RunWith(RobolectricTestRunner::class)
class MaterialResidueTest {
    /**
     * Material views check for a MaterialComponents theme when they are built, so every view here
     * uses this wrapped context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MR.style.Theme_MaterialComponents_Light)

    @Test
    fun translationActionShowsTheHiddenFabAgain() {
        val fab = FloatingActionButton(context)
        fab.visibility = View.GONE
        BottomAppBarTranslationAction(BottomAppBar(context), 1).onHidden(fab)
        assertEquals(View.VISIBLE, fab.visibility)
    }

    @Test
    fun cancelledMenuFadeKeepsThePendingMenu() {
        val listener = BottomAppBarMenuAnimationListener(BottomAppBar(context), null, 0, true)
        listener.pendingMenu = 42
        // The end that follows the cancel must not consume the pending menu.
        listener.onAnimationCancel(ValueAnimator())
        listener.onAnimationEnd(ValueAnimator())
        assertEquals(42, listener.pendingMenu)
    }

    @Test
    fun lineHeightComesFromTheFirstAttributeThatIsSet() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(MR.attr.lineHeight, "12px").build()
        val array = context.obtainStyledAttributes(attrs, MR.styleable.MaterialTextView)
        // With only the app attribute set, its 12px is returned.
        assertEquals(12, LineHeightTextView.readLineHeight(context, array, 1, 2))
        // Each TypedArray is recycled once it has been read.
        array.recycle()
        val both = Robolectric.buildAttributeSet().addAttribute(android.R.attr.lineHeight, "8px")
            .addAttribute(MR.attr.lineHeight, "12px").build()
        val first = context.obtainStyledAttributes(both, MR.styleable.MaterialTextView)
        // With both attributes set, android:lineHeight's 8px wins over the app attribute's 12px.
        assertEquals(8, LineHeightTextView.readLineHeight(context, first, 1, 2))
        first.recycle()
    }
}
