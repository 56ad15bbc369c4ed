/*
 * Sets "rated" to true in the private "data" preferences, the same flag the email feedback action
 * sets after opening its chooser.
 */
package app.feature;

import android.app.Activity;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarkRatedAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Activity activity;

    public MarkRatedAction(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument is ignored, and commit writes synchronously before Unit is returned.
        Activity activity = this.activity;
        SharedPreferences mySharedPreferences = activity.getSharedPreferences("data", 0);
        SharedPreferences.Editor edit = mySharedPreferences.edit();
        edit.putBoolean("rated", true);
        edit.commit();
        return Unit.INSTANCE;
    }
}
