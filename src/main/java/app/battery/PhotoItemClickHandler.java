/*
 * Forwards a click on one photo tile to its adapter's onItemClick with the captured photo.
 */
package app.battery;

import android.view.View;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PhotoItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PhotoModel photoModel;

    public final PhotoAdapter adapter;

    public PhotoItemClickHandler(PhotoAdapter photoAdapter, PhotoModel photoModel) {
        super(1);
        adapter = photoAdapter;
        this.photoModel = photoModel;
    }

    @Override
    public final Unit invoke(View view) {
        // The callback is read at click time, so one set after binding still applies; a null
        // callback makes the click do nothing.
        Function1 function = adapter.onItemClick;
        if (function != null) {
            function.invoke(photoModel);
        }
        return Unit.INSTANCE;
    }
}
