/*
 * Can bump the "counts" counter in the private "data" preferences and can finish the activity
 * along with those below it of the same affinity. The only constructor sets both flags false, so
 * invoke does neither.
 */
package app.feature;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateCountAndExitAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final boolean finishAffinity;
    public final boolean incrementLaunchCount;

    public RateCountAndExitAction(FragmentActivity activity) {
        super(0);
        this.activity = activity;
        this.incrementLaunchCount = false;
        this.finishAffinity = false;
    }

    @Override
    public final Unit invoke() {
        if (this.incrementLaunchCount) {
            Activity activity = this.activity;
            SharedPreferences mySharedPreferences = activity.getSharedPreferences("data", 0);
            SharedPreferences.Editor edit = mySharedPreferences.edit();
            // A missing key reads as 1, so the first value stored is 2, and a stored 5 becomes 6.
            edit.putInt("counts", mySharedPreferences.getInt("counts", 1) + 1);
            edit.commit();
        }
        if (this.finishAffinity) {
            this.activity.finishAffinity();
        }
        return Unit.INSTANCE;
    }
}
