/*
 * Checks how StagingResourceRequests.newStagingRequest turns a Uri into a POST to
 * me/staging_resources carrying the caller's token and a parcelable "file" parameter. A file Uri
 * becomes an opened ParcelFileDescriptor and a content Uri is passed through unchanged; an https
 * Uri raises SdkException and a file Uri naming a missing file raises FileNotFoundException.
 */
package app.staging

import android.net.Uri
import android.os.ParcelFileDescriptor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.AccessToken
import sdk.ApiRequest
import sdk.HttpMethod
import sdk.SdkException
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class StagingResourceRequestsTest {
    /**
     * Unwraps the "file" parameter; the !! fails the test if the request carries none.
     */
    private fun resourceOf(request: ApiRequest) =
        request.parameters.getParcelable<ApiRequest.ParcelableResource<*>>("file")!!.resource

    @Test
    fun buildsUploadRequestsForFileAndContentUrisOnly() {
        val token = AccessToken()
        val file = File.createTempFile("img", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val fromFile = StagingResourceRequests.newStagingRequest(token, Uri.fromFile(file), null)
        assertEquals("me/staging_resources", fromFile.graphPath)
        assertEquals(HttpMethod.POST, fromFile.httpMethod)
        assertSame(token, fromFile.accessToken)
        assertTrue(resourceOf(fromFile) is ParcelFileDescriptor)

        val content = Uri.parse("content://media/external/images/media/1")
        assertEquals(content, resourceOf(StagingResourceRequests.newStagingRequest(token, content, null)))

        assertThrows(SdkException::class.java) {
            StagingResourceRequests.newStagingRequest(token, Uri.parse("https://img.example/a.png"), null)
        }
        assertThrows(FileNotFoundException::class.java) {
            StagingResourceRequests.newStagingRequest(token, Uri.fromFile(File(file.parentFile, "missing.png")), null)
        }
    }
}
