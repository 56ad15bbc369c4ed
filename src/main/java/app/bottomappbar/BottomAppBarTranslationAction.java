package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarTranslationAction extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    public final int translationX;

    public BottomAppBarTranslationAction(BottomAppBar bottomAppBar, int translationX) {
        this.bottomAppBar = bottomAppBar;
        this.translationX = translationX;
    }

    @Override
    public final void onHidden(FloatingActionButton fab) {
        // The FAB would get the result of the bar's A for the stored value, not translationX itself.
        // A (getFabTranslationX) is private in BottomAppBar: no public counterpart gives the offset.
        fab.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void onShown(FloatingActionButton shownFab) {
                // This callback only dereferences the bar, throwing NullPointerException if it is
                // null, and changes no state.
                BottomAppBarTranslationAction.this.bottomAppBar.getClass();
            }
        });
    }
}
