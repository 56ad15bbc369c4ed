package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarTranslationAction extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int translationX;

    public BottomAppBarTranslationAction(BottomAppBar bottomAppBar, int translationX) {
        this.bottomAppBar = bottomAppBar;
        this.translationX = translationX;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        // The FAB gets the result of the bar's A for the stored value, not translationX itself.
        fab.setTranslationX(this.bottomAppBar.A(this.translationX));
        fab.k(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                // This callback only dereferences the bar, throwing NullPointerException if it is
                // null, and changes no state.
                BottomAppBarTranslationAction.this.bottomAppBar.getClass();
            }
        }, true);
    }
}
