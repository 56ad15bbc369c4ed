/*
 * Opens a mail chooser pre-filled with a star rating and feedback text, and records in the private
 * "data" preferences that the user has rated once the chooser has started. If no activity can take
 * the request, a short toast is shown and the "rated" flag stays unset.
 */
package app.feature;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class EmailFeedbackAction extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final Activity activity;
    public final String developerEmail;

    public EmailFeedbackAction(FragmentActivity activity) {
        super(2);
        this.activity = activity;
        this.developerEmail = "feedback@mail.example";
    }

    @Override
    public final Unit invoke(String obj, String obj2) {
        String text = (String) obj;
        String star = (String) obj2;
        Activity activity = this.activity;
        // trimIndent drops the leading and trailing blank lines and the shared 13-space indent, so
        // the URI becomes "mailto:<address>?subject=<app name>&body=Rate : <star>" then a newline
        // and "Content: <text>".
        Uri parse = Uri.parse(StringsKt.trimIndent("\n             mailto:" + this.developerEmail + "?subject=" + activity.getString(com.tools.animation.batterycharging.chargingeffect.R.string.app_name) + "&body=Rate : " + star + "\n             Content: " + text + "\n             "));
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(parse);
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(com.tools.animation.batterycharging.chargingeffect.R.string.send_email)));
            // Mode 0 is private, and commit writes synchronously, so the flag is stored before
            // invoke returns.
            SharedPreferences mySharedPreferences = activity.getSharedPreferences("data", 0);
            SharedPreferences.Editor edit = mySharedPreferences.edit();
            edit.putBoolean("rated", true);
            edit.commit();
            return Unit.INSTANCE;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(com.tools.animation.batterycharging.chargingeffect.R.string.There_is_no), 0).show();
            return Unit.INSTANCE;
        }
    }
}
