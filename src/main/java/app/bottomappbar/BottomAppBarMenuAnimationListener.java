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
            int pendingMenu = bottomAppBar.p0;
            boolean isNewMenu = pendingMenu != 0;
            // A nonzero p0 is used once: it is zeroed before l runs, and the current menu is
            // cleared so l starts from an empty menu.
            if (pendingMenu != 0) {
                bottomAppBar.p0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.l(pendingMenu);
            }
            int menuType = this.menuType;
            boolean showMenu = this.showMenu;
            // isNewMenu tells D whether p0 was just applied above.
            bottomAppBar.D(this.menuView, menuType, showMenu, isNewMenu);
        }
    }
}
