package fm.awa.data.content_decoration.remote

import android.content.Context
import app.library.api.ContentDecorationsRepository
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.ContentDecorationsProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

internal class ObroVoApiClient(context: Context, private val service: Service) :
    BaseRemoteErrorHandler(context), ContentDecorationsRepository {

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun getContentDecorations(
        artists: List<String>?,
        albums: List<String>?,
        playlists: List<String>?,
        tracks: List<String>?
    ): Single<ContentDecorationsProto> {
        // Each non-null list is sent as one comma-joined query value, e.g. ["a1","a2"] becomes
        // "a1,a2". A null list leaves that parameter out, since Retrofit skips null @Query values.
        // Failures are passed through toErrorSingle.
        return service.getContentDecorations(
            artists = artists?.joinToString(","),
            albums = albums?.joinToString(","),
            playlists = playlists?.joinToString(","),
            tracks = tracks?.joinToString(",")
        ).onErrorResumeNext { it.toErrorSingle() }
    }

    interface Service {

        @GET("/v6/contentDecorations")
        fun getContentDecorations(
            @Query("artists") artists: String?,
            @Query("albums") albums: String?,
            @Query("playlists") playlists: String?,
            @Query("tracks") tracks: String?
        ): Single<ContentDecorationsProto>
    }
}
