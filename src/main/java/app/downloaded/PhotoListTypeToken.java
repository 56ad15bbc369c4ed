package app.downloaded;

import com.tools.animation.batterycharging.chargingeffect.models.PhotoModel;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<PhotoModel> readable at runtime; field b hands it to Gson.
 */
public final class PhotoListTypeToken extends xc.a_2<ArrayList<PhotoModel>> {
}
