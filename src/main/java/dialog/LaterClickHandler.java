/*
 * Click handler for the rating dialog's later button: it runs the dialog's later callback and then
 * closes the dialog.
 */
package dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LaterClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final RatingDialog dialog;

    public LaterClickHandler(RatingDialog dialog) {
        // Arity 1, matching the single View argument.
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        dialog.onLater.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
