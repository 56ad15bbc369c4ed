/*
 * Handles the rating dialog's submit button. A zero rating shows a toast and keeps the dialog
 * open. Any other rating calls either the feedback callback or the store callback, then dismisses
 * the dialog.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tools.animation.batterycharging.chargingeffect.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final RatingDialog dialog;

    public SubmitClickHandler(RatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        if (dialog.getBinding().ratingBar.getRating() == 0.0f) {
            Context context = dialog.activity;
            Toast.makeText(context, context.getResources().getString(R.string.please_feedback), Toast.LENGTH_SHORT).show();
        } else {
            // Low ratings send written feedback, high ratings go to the store review
            if (dialog.getBinding().ratingBar.getRating() <= 3.0) {
                // The text is trimmed and may be empty, and it is passed along either way. For
                // three stars, the rate argument is "3.0", the float's string form.
                String feedback = StringsKt.trim((CharSequence) dialog.getBinding().editFeedback.getText().toString()).toString();
                String rate = String.valueOf(dialog.getBinding().ratingBar.getRating());
                dialog.onFeedback.invoke(feedback, rate);
            } else {
                dialog.onRateOnStore.invoke();
            }
            // Reached for every nonzero rating, after whichever callback ran.
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
