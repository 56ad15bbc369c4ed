/*
 * Holds the full-screen preview's views: the player, the close and home icons, and the date,
 * battery-percent and time texts drawn over the video. A subclass binding passes them in and the
 * constructor stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/** Base for the full-screen preview (activity_preview_battery): player, close/home and the clock, date, percent. */
public abstract class VideoBindingBase extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivHome;
    public final PlayerView playerView;
    public final TextView dateText;
    public final TextView batteryText;
    public final TextView timeText;

    /**
     * The texts arrive as date, percent, time and are stored under other names: tvPercent becomes
     * batteryText, for example.
     */
    public VideoBindingBase(Object _bindingComponent, View _root, ImageView ivClose, ImageView ivHome,
                            PlayerView playerView, TextView tvDate, TextView tvPercent, TextView tvTime) {
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.ivHome = ivHome;
        this.playerView = playerView;
        this.dateText = tvDate;
        this.batteryText = tvPercent;
        this.timeText = tvTime;
    }
}
