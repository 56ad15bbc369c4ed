/*
 * Shows a looping Lottie spinner in a dialog. The constructor builds a centered layout holding the
 * animation and starts playing it at once, before the dialog is shown. onCreate clears the window
 * background and installs that layout as the content.
 */
package dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.animation.batterycharging.chargingeffect.R;

/**
 * Spinner dialog, not cancelable unless the caller says so; whoever shows it must dismiss it.
 */
public final class LoadingDialog extends Dialog {

    public final LoadingLayout loadingView;

    public LoadingDialog(Context context) {
        super(context);
        loadingView = new LoadingLayout(context);
        setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The background is transparent so that only the spinner shows, without the default
            // dialog frame color.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(loadingView);
    }

    public final class LoadingLayout extends LinearLayout {
        public LoadingLayout(Context context) {
            super(context);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            LottieAnimationView animator = new LottieAnimationView(context);
            animator.setAnimation(R.raw.loading_circle);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // With INFINITE repeats, REVERSE plays the animation forward, then backward, without
            // end.
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.playAnimation();

            // Sizes are relative to the screen width
            int loadingSize = screenWidth * 35 / 100;
            // On a 1080 px wide screen, the spinner is 37800/100 = 378 px square and the padding
            // is 4320/100 = 43 px, because of integer division.
            int padding = screenWidth * 4 / 100;

            setPadding(padding, padding, padding, padding);
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);

            addView(animator, loadingSize, loadingSize);
        }
    }
}
