package app.color;

import android.content.DialogInterface;

/** The sheet closed (applied or cancelled): the screen gets its controls back. */
public final class ColorDismissListener implements DialogInterface.OnDismissListener {
    public final ColorBottomSheet sheet;

    public ColorDismissListener(ColorBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        sheet.onCancel.invoke();
    }
}
