package app.downloaded;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<PhotoModel> readable at runtime; getType() hands it to Gson.
 */
public final class PhotoListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<PhotoModel>> {
}
