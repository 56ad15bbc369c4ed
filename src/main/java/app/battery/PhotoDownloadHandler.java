/*
 * Opens DownloadActivity for a chosen photo through the owning fragment's openActivity, passing
 * the model in a bundle under KEY_INTENT_PHOTO_MODEL.
 */
package app.battery;

import android.os.Bundle;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;
import com.tools.animation.batterycharging.chargingeffect.ui.component.download.DownloadActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;

public final class PhotoDownloadHandler extends Lambda<Unit> implements Function1<PhotoModel, Unit> {
    public final BatteryFragment owner;

    public PhotoDownloadHandler(BatteryFragment batteryFragment) {
        // Arity 1 marks this Kotlin lambda as taking one argument, matching Function1.
        super(1);
        owner = batteryFragment;
    }

    @Override
    public final Unit invoke(PhotoModel photoModel) {
        // A null photo fails here before any bundle is built.
        Intrinsics.checkNotNullParameter(photoModel, "it");
        Bundle bundle = BundleKt.bundleOf(new Pair<>("KEY_INTENT_PHOTO_MODEL", photoModel));
        owner.openActivity(DownloadActivity.class, bundle);
        return Unit.INSTANCE;
    }
}
