/*
 * Fetches album artwork as a square WebP stream through a Retrofit service. The size is fixed once
 * from the screen density when the client is built. Request errors are rewritten by the inherited
 * toErrorSingle before they reach subscribers.
 */
package fm.awa.data.offline.remote

import android.content.Context

import app.module.data.network.BaseRemoteErrorHandler
import app.offline.api.ArtworkApi

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

class ArtworkDownloadApiClient(context: Context, private val service: ArtworkDownloadApiClient.Service): BaseRemoteErrorHandler(context), ArtworkApi {
    /**
     * Lets callers pass a Retrofit instance instead of a ready Service, and builds the Service
     * from it.
     */
    constructor(context: Context, retrofit: Retrofit): this(context, retrofit.create(ArtworkDownloadApiClient.Service::class.java))

    // 300dp converted to pixels
    private val artworkSize = (context.resources.displayMetrics.density * 300).toInt()

    /**
     * The width and height are the same value, so on a density 2.0 screen the request is
     * v2/jacket/{albumId}.w600.h600.fitcrop.webp.
     */
    override fun downloadArtwork(albumId: String): Single<ResponseBody> {
        return service.getJacket(albumId = albumId, width = artworkSize, height = artworkSize)
                .onErrorResumeNext { it.toErrorSingle() }
    }

    companion object

    interface Service {
        @GET("v2/jacket/{albumId}.w{width}.h{height}.fitcrop.webp")
        @Streaming
        fun getJacket(@Path("albumId") albumId: String, @Path("width") width: Int, @Path("height") height: Int): Single<ResponseBody>
    }

}
