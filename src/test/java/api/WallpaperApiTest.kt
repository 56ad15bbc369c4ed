/*
 * Checks the wallpaper API against the server rule. The first test covers the repository's
 * category list and first page. The second covers the exact request URLs Retrofit builds and how
 * nextPage reads each reply. Because real replies feed nextPage, the paging stop rules are checked
 * on real responses.
 */
package api

import app.data.repository.AppGraph
import gallery.PhotoPagingSourceFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.StandInServer
import server.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class WallpaperApiTest {
    @get:Rule
    val server = StandInServer()
    /**
     * Filled by the interceptor in the second test; each test instance gets a new list.
     */
    private val urls = ArrayList<String>()

    @Test
    fun categoriesAndFirstPagesComeFromTheServer() {
        val repository = AppGraph.mainRepository
        val categories = repository.loadCategories()
        assertEquals(listOf("Neon Pulse", "Deep Forest", "Liquid Metal"), categories.map { it.name })
        val first = repository.loadFirstPage(categories[0].id)
        assertEquals(WallpaperServer.PER_PAGE, first.size)
        assertEquals("thumbnails/c1_01.png", first[0].thumbnail)
    }

    @Test
    fun wallpapersQueryPathAndPageMath() {
        // The interceptor records each full request URL, then passes the request on unchanged.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            urls.add(chain.request().url().toString()); chain.proceed(chain.request())
        }.build()
        val api = Retrofit.Builder().baseUrl(AppGraph.baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create()).build().create(WallpaperApi::class.java)

        val page2 = runBlocking { api.loadWallpapers(1, 2) }
        assertEquals(AppGraph.baseUrl + "api/wallpapers?category_id=1&page=2", urls.last())
        // Page 2 of category 1 holds ids 11 to 14 and is the last page, so no next key follows.
        assertEquals(listOf(11, 12, 13, 14), page2.listPhotoModel.map { it.id })
        assertEquals(2, page2.lastPage)
        assertNull(PhotoPagingSourceFactory.nextPage(page2, 2))

        // A null page leaves the page parameter out of the query entirely.
        val page1 = runBlocking { api.loadWallpapers(1, null) }
        assertEquals(AppGraph.baseUrl + "api/wallpapers?category_id=1", urls.last())
        assertEquals(2, PhotoPagingSourceFactory.nextPage(page1, 1))

        // Asking past the last page returns an empty list, which nextPage treats as the end.
        val beyond = runBlocking { api.loadWallpapers(1, 3) }
        assertEquals(0, beyond.listPhotoModel.size)
        assertNull(PhotoPagingSourceFactory.nextPage(beyond, 3))
    }
}
