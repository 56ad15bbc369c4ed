/*
 * Holds the checkbox, image and title of a language row as final fields assigned once by the
 * constructor. Passing 0 to ViewDataBinding registers no observed fields, matching
 * LanguageItemBinding, whose onFieldChange returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox checkboxLanguage;

    public final CircleImageView imgLanguage;

    public final TextView tvTitleLanguage;
    public LanguageItemBindingBase(Object _bindingComponent, View _root, AppCompatCheckBox checkboxLanguage, CircleImageView imgLanguage, TextView tvTitleLanguage) {
        super(_bindingComponent, _root, 0);
        this.checkboxLanguage = checkboxLanguage;
        this.imgLanguage = imgLanguage;
        this.tvTitleLanguage = tvTitleLanguage;
    }}
