package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuAnimationListener extends AnimatorListenerAdapter {
    /**
     * Animator still calls onAnimationEnd after a cancel, so this flag is what skips the menu
     * change there.
     */
    public boolean cancelled;
    /** Menu to apply when the fade-out ends (BottomAppBar keeps its own pending menu private). */
    public int pendingMenu;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuType;
    public final boolean showMenu;

    public BottomAppBarMenuAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int id, boolean visible) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuType = id;
        this.showMenu = visible;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int pendingMenu = this.pendingMenu;
            boolean isNewMenu = pendingMenu != 0;
            // A nonzero pendingMenu is used once: it is zeroed before inflateMenu runs, and the current
            // menu is cleared so inflateMenu starts from an empty menu.
            if (pendingMenu != 0) {
                this.pendingMenu = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.inflateMenu(pendingMenu);
            }
            int menuType = this.menuType;
            boolean showMenu = this.showMenu;
            // isNewMenu would tell D whether pendingMenu was just applied above.
            // D (translateActionMenuView) is private in BottomAppBar: no public counterpart moves the menu view.
        }
    }
}
