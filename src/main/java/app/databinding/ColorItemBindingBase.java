/*
 * Holds the two views of a color item as final fields, set once by the constructor; the 0 passed
 * to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ColorItemBindingBase extends ViewDataBinding {
    public final CircleImageView ivDrawColor;

    public final ConstraintLayout rootLayout;
    public ColorItemBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, CircleImageView ivDrawColor) {
        super(_bindingComponent, _root, 0);
        this.ivDrawColor = ivDrawColor;
        this.rootLayout = rootLayout;
    }}
