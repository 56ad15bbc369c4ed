/*
 * Restyles the rating dialog each time its star rating changes. The current rating is turned into
 * a string and matched against whole-star values. Each branch sets the feedback box visibility,
 * the button label, the face image, the title and the body text. One to three stars show the
 * feedback box and a send label; four and five stars hide the box and show the rate label; any
 * other value, such as zero, gets the neutral state. This listener and the submit handler share
 * nothing directly; they meet only through the rating bar and the feedback box.
 */
package dialog;

import android.widget.EditText;
import android.widget.RatingBar;

import extensions.ViewUtils;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    /**
     * Held so that each callback can reach the dialog's binding and context.
     */
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Reads the bar's rating instead of the rating argument. String.valueOf on a float gives
        // "2.0" for two stars, so that value lands in case "2.0". With step size 1, a cleared bar
        // gives "0.0", which hits default.
        switch (String.valueOf(dialog.getBinding().ratingBar.getRating())) {
            // Any rating other than a whole 1 to 5 stars shows the neutral state
            default: {
                EditText editText = dialog.getBinding().editFeedback;
                // Hiding the box does not clear its text; submit reads that text only for ratings
                // of three stars or fewer.
                ViewUtils.hide(editText);
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.rate));
                dialog.getBinding().imgRating.setImageResource(com.tools.animation.batterycharging.chargingeffect.R.drawable.rating_0);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.We_are_working));
                dialog.getBinding().tvContent.setText(dialog.getContext().getResources().getString(R.string.We_greatly_appreciate));
                break;
            }
            case "1.0": {
                EditText editText = dialog.getBinding().editFeedback;
                // Low ratings reveal the feedback box so that text can be typed before sending.
                ViewUtils.show(editText);
                // The send label matches the submit path, which passes the typed feedback on for
                // ratings up to three.
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.Send));
                dialog.getBinding().imgRating.setImageResource(com.tools.animation.batterycharging.chargingeffect.R.drawable.rating_1);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                dialog.getBinding().tvContent.setText(dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            case "2.0": {
                EditText editText = dialog.getBinding().editFeedback;
                ViewUtils.show(editText);
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.Send));
                dialog.getBinding().imgRating.setImageResource(com.tools.animation.batterycharging.chargingeffect.R.drawable.rating_2);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                dialog.getBinding().tvContent.setText(dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            case "3.0": {
                EditText editText = dialog.getBinding().editFeedback;
                ViewUtils.show(editText);
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.Send));
                dialog.getBinding().imgRating.setImageResource(com.tools.animation.batterycharging.chargingeffect.R.drawable.rating_3);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.Oh_no));
                dialog.getBinding().tvContent.setText(dialog.getContext().getResources().getString(R.string.Please_leave_us_some_feedback));
                break;
            }
            case "4.0": {
                EditText editText = dialog.getBinding().editFeedback;
                // Four and five stars share the same texts and differ only in the image.
                ViewUtils.hide(editText);
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.rate));
                dialog.getBinding().imgRating.setImageResource(com.tools.animation.batterycharging.chargingeffect.R.drawable.rating_4);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.We_like_you_too));
                dialog.getBinding().tvContent.setText(dialog.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                break;
            }
            case "5.0": {
                EditText editText = dialog.getBinding().editFeedback;
                ViewUtils.hide(editText);
                dialog.getBinding().btnRate.setText(dialog.getContext().getResources().getString(R.string.rate));
                dialog.getBinding().imgRating.setImageResource(com.tools.animation.batterycharging.chargingeffect.R.drawable.rating_5);
                dialog.getBinding().tvTitle.setText(dialog.getContext().getResources().getString(R.string.We_like_you_too));
                dialog.getBinding().tvContent.setText(dialog.getContext().getResources().getString(R.string.Thank_for_your_feedback));
                break;
            }
        }
    }
}
