// Stand-in for the Facebook SDK's GraphRequest: holds what the request is made of; this build
// never sends it.
package sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.k0_2;

public final class ApiRequest {
    public final AccessToken accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final HttpMethod httpMethod;
    public final k0_2 callback;

    /** defaultsMask is the Kotlin default-arguments mask: 32 leaves the Graph version at its default. */
    public ApiRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            k0_2 callback, int defaultsMask) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** A parcelable resource (file descriptor or content Uri) to upload as a request parameter. */
    public static final class ParcelableResource<T extends Parcelable> implements Parcelable {
        public final T resource;

        public ParcelableResource(T resource) {
            this.resource = resource;
        }

        @Override
        public int describeContents() {
            return resource.describeContents();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(resource, flags);
        }
    }
}
