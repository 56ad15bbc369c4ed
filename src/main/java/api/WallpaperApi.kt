/*
 * Declares Retrofit endpoints for wallpapers by category, optionally paged, and for the category
 * list; the suspend call returns the model directly, the others return a Call.
 */
package api

import com.tools.animation.batterycharging.chargingeffect.models.CategoryModel
import com.tools.animation.batterycharging.chargingeffect.models.WallpaperModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WallpaperApi {
    /**
     * A null page is left out of the query string by Retrofit.
     */
    @GET("api/wallpapers")
    suspend fun loadWallpapers(@Query("category_id") category: Int, @Query("page") page: Int?): WallpaperModel
    @GET("api/wallpapers")
    fun loadWallpaper(@Query("category_id") category: Int): Call<WallpaperModel>
    @GET("api/categories")
    fun loadCategories(): Call<List<CategoryModel?>?>
}
