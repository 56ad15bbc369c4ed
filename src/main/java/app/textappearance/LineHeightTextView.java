/*
 * Text view that applies a line height from its attributes or its text appearance on top of the
 * normal Material styling. The constructor first takes a line height set on the view itself and
 * falls back to the text appearance the view names; setTextAppearance applies the line height
 * again from the new appearance. readLineHeight does the lookup for both paths, and
 * applyLineHeight changes the view only when it finds a size.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.google.android.material.R.styleable;

/**
 * Line height handling runs only when the theme's textAppearanceLineHeightEnabled is true (or unset).
 */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped with Material's theme overlay before super runs, so the theme
        // lookups below use the overlaid context.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        Context context2 = getContext();
        if (MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            int[] attrs = styleable.MaterialTextView;
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
            // Indices 1 and 2 are tried in order; -1 means neither gave a size.
            int readLineHeight = readLineHeight(context2, obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // no line height set directly: read it from the referenced style
            if (!(readLineHeight != -1)) {
                obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, attrs, android.R.attr.textViewStyle, 0);
                // Index 0 holds a text appearance style id; -1 means there is none, and nothing is
                // applied.
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                obtainStyledAttributes.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    /**
     * Walks the indices until one gives a non-negative pixel size and returns that size, or
     * returns -1 if none does. Example: an unset index 1 gives -1, then index 2 set to 20dp gives
     * its pixel size and the loop stops there.
     */
    public static int readLineHeight(Context context, TypedArray typedArray, int... attrIndices) {
        int result = -1;
        for (int index = 0; index < attrIndices.length && result < 0; index++) {
            int attr = attrIndices[index];
            TypedValue typedValue = new TypedValue();
            // type 2 is a theme attribute reference that has to be resolved first
            if (!typedArray.getValue(attr, typedValue) || typedValue.type != 2) {
                result = typedArray.getDimensionPixelSize(attr, -1);
            } else {
                // The referenced attribute id in typedValue.data is looked up in the context's
                // theme and read as a pixel size.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                result = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
        }
        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // Runs after the base appearance, so the line height from this appearance is the last one
        // set.
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }

    public final void applyLineHeight(int resId, Resources.Theme theme) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(resId, styleable.MaterialTextAppearance);
        int lineHeight = readLineHeight(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        // A negative result means the appearance has no line height, so the view keeps its current
        // one.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
