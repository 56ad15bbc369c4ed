/*
 * Abstract binding base holding a video player view and time, date and percent texts, supplied by
 * a subclass with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerInfoBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final TextView timeView;
    public final TextView dateView;
    public final TextView percentView;

    /**
     * Parameter order is player, date, percent, time, unlike the field order; subclasses must pass
     * views in this order.
     */
    public PlayerInfoBinding(Object _bindingComponent, View _root, PlayerView playerView, TextView tvDate,
                                TextView tvPercent, TextView tvTime) {
        super(_bindingComponent, _root, 0);
        this.playerView = playerView;
        this.timeView = tvTime;
        this.dateView = tvDate;
        this.percentView = tvPercent;
    }
}
