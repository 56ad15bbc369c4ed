/*
 * A rating prompt made of a star bar, a feedback box and two buttons. setupViews wires three
 * handlers: a change listener that restyles the views for each rating, a submit handler that
 * routes to feedback or to a store review, and a later handler. The three caller actions are
 * stored as Kotlin function fields, and the handlers read them back from this dialog.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.databinding.RateBaseBinding;
import app.feature.EmailFeedbackAction;
import app.feature.RateCountAndExitAction;
import app.feature.RequestReviewAction;
import app.ui.base.BaseBindingDialog;
import extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingDialog extends BaseBindingDialog<RateBaseBinding> {
    public final Function0<Unit> onLater;
    public final Function2<? super String, ? super String, Unit> onFeedback;
    public final Function0<Unit> onRateOnStore;
    /**
     * Kept separately from the dialog context; the submit handler uses it for its toast.
     */
    public final Activity activity;

    public RatingDialog(FragmentActivity activity, RateCountAndExitAction rateCountAndExitAction, EmailFeedbackAction emailFeedbackAction, RequestReviewAction requestReviewAction) {
        super(activity);
        this.activity = activity;
        // The action objects are assigned to Kotlin function types, so each one must implement the
        // matching Function0 or Function2.
        this.onLater = rateCountAndExitAction;
        this.onFeedback = emailFeedbackAction;
        this.onRateOnStore = requestReviewAction;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_rating_app;
    }

    @Override
    public final void setupViews() {
        // Whole stars only: the restyle and the submit rule both work on whole ratings.
        getBinding().ratingBar.setStepSize(1f);
        getBinding().ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        AppCompatButton btnRate = getBinding().btnRate;
        ViewUtils.setClickListener(btnRate, new SubmitClickHandler(this));
        AppCompatButton btnLater = getBinding().btnLater;
        ViewUtils.setClickListener(btnLater, new LaterClickHandler(this));
    }
}
