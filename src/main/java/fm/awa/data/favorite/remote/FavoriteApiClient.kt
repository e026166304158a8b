/*
 * Adds and removes favorites over HTTP. Each method passes the type and target id to a Retrofit
 * Service, which POSTs or DELETEs the same v4 favorites path. Any stream error is swapped for the
 * Single returned by toErrorSingle.
 */
package fm.awa.data.favorite.remote

import android.content.Context
import f.a.e.favorite.remote.FavoriteApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.FavoriteProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

class FavoriteApiClient(
    context: Context,
    private val service: Service
) : BaseRemoteErrorHandler(context), FavoriteApi {

    /**
     * Takes a Retrofit instance and generates the Service implementation from it.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun postFavorite(type: String, targetId: String): Single<FavoriteProto> {
        return service.postFavorite(type, targetId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun deleteFavorite(type: String, targetId: String): Single<FavoriteProto> {
        return service.deleteFavorite(type, targetId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Both endpoints use one path template and differ only by HTTP verb. Type and target id fill
     * the path segments.
     */
    interface Service {

        @DELETE("/v4/favorites/{type}/{targetId}")
        fun deleteFavorite(@Path("type") type: String,
                           @Path("targetId") targetId: String): Single<FavoriteProto>

        @POST("/v4/favorites/{type}/{targetId}")
        fun postFavorite(@Path("type") type: String,
                         @Path("targetId") targetId: String): Single<FavoriteProto>
    }
}
