package app.color;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** tv_apply of the sheet: hands the chosen colour (if any) to the screen and closes the sheet. */
public final class ApplyColorAction implements Function1<View, Unit> {
    public final ColorBottomSheet sheet;

    public ApplyColorAction(ColorBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(View view) {
        if (sheet.selectedColor != null) {
            sheet.onColorSelected.invoke(sheet.selectedColor);
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
