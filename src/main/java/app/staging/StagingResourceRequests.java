/*
 * Builds a POST ApiRequest to me/staging_resources that carries one resource under the bundle key
 * file. A file Uri is opened as a ParcelFileDescriptor from its path, a content Uri is wrapped as
 * it is, and any other Uri throws SdkException.
 */
package app.staging;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.internal.e0;
import com.facebook.internal.k0_2;

import sdk.AccessToken;
import sdk.ApiRequest;
import sdk.HttpMethod;
import sdk.SdkException;

import java.io.File;
import java.io.FileNotFoundException;

public final class StagingResourceRequests {
    public static final ApiRequest newStagingRequest(AccessToken accessToken, Uri uri, k0_2 callback) throws FileNotFoundException {
        String path = uri.getPath();
        e0 utilityKt = e0.a;
        boolean isFile = Intrinsics.areEqual("file", uri.getScheme());
        HttpMethod httpMethod = HttpMethod.POST;
        ApiRequest.ParcelableResource source;
        Bundle resources;
        // A file Uri whose path is null fails this test, and because its scheme is not content it
        // ends in the SdkException below.
        if (isFile && path != null) {
            File file = new File(path);
            // ParcelFileDescriptor.open throws FileNotFoundException when the path cannot be
            // opened; this method declares that exception rather than catching it.
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, 268435456);
            source = new ApiRequest.ParcelableResource<>(fd);
            resources = new Bundle(1);
            resources.putParcelable("file", source);
            return new ApiRequest(accessToken, "me/staging_resources", resources, httpMethod, callback, 32);
        } else if (Intrinsics.areEqual("content", uri.getScheme())) {
            source = new ApiRequest.ParcelableResource<>(uri);
            resources = new Bundle(1);
            resources.putParcelable("file", source);
            return new ApiRequest(accessToken, "me/staging_resources", resources, httpMethod, callback, 32);
        } else {
            throw new SdkException("The image Uri must be either a file:// or content:// Uri");
        }
    }
}
