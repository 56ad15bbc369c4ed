/*
 * Keeps the splash image as the final field ivIcon, set from the imgSplash argument, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    public SplashBindingBase(Object _bindingComponent, View _root, AppCompatImageView imgSplash) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = imgSplash;
    }}
