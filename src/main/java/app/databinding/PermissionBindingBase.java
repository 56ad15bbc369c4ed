/*
 * Stores five views of the permission screen as final fields set by the constructor. shimmerAds is
 * a NativeAdBinding and is null when PermissionBinding finds no ad view. The parameter
 * containerPermission is stored as contentFrame.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionBindingBase extends ViewDataBinding {
    public final Button btnContinue;

    public final FrameLayout contentFrame;

    public final FrameLayout frAllow;

    public final NativeAdBinding shimmerAds;

    public final LinearLayout trCheck;
    public PermissionBindingBase(Object _bindingComponent, View _root, Button btnContinue, FrameLayout containerPermission, FrameLayout frAllow, NativeAdBinding shimmerAds, LinearLayout trCheck) {
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.contentFrame = containerPermission;
        this.frAllow = frAllow;
        this.shimmerAds = shimmerAds;
        this.trCheck = trCheck;
    }}
