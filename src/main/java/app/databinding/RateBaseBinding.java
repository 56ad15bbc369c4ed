/*
 * Holds the rating dialog's views: the later and rate buttons, the feedback box, the face icon,
 * the star bar and the title and content texts. A subclass binding passes them in, and the
 * constructor stores each one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/** Base for the rating dialog (dialog_rating_app): stars, face icon, texts, feedback box and two buttons. */
public abstract class RateBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnLater;
    public final AppCompatButton btnRate;
    public final EditText editFeedback;
    public final ImageView imgRating;
    public final RatingBar ratingBar;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Arguments are positional and are renamed on storage: imgIcon becomes imgRating and rtb
     * becomes ratingBar. btnLater must come before btnRate, since both share a type.
     */
    public RateBaseBinding(Object _bindingComponent, View _root, AppCompatButton btnLater, AppCompatButton btnRate,
                           EditText editFeedback, ImageView imgIcon, RatingBar rtb, TextView tvContent,
                           TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnLater = btnLater;
        this.btnRate = btnRate;
        this.editFeedback = editFeedback;
        this.imgRating = imgIcon;
        this.ratingBar = rtb;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
