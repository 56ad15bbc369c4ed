package app.color;

import app.model.ColorModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Remembers the colour tapped in the sheet's list until tv_apply is tapped. */
public final class ColorSelectListener implements Function1<ColorModel, Unit> {
    public final ColorBottomSheet sheet;

    public ColorSelectListener(ColorBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(ColorModel model) {
        sheet.selectedColor = model.color;
        return Unit.INSTANCE;
    }
}
