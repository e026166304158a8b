/*
 * Fetches official Lanmerix ranking content over HTTP through a Retrofit-built Service and exposes
 * it as LanmerixApi. The limit and offset go straight through to the endpoint, and failures pass
 * through the inherited error handler.
 */
package fm.awa.data.lanmerix.remote

import android.content.Context
import app.core.data.officialplaylister.api.LanmerixApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.OfficialLanmerixPlaylistsProto
import fm.awa.data.proto.UserRankingContentV5Proto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class LanmerixApiClient(
    context: Context,
    private val service: Service
) : BaseRemoteErrorHandler(context), LanmerixApi {
    /**
     * Lets callers hand over a Retrofit instance, which generates the Service implementation.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun getLanmerixOfficials(limit: Int, offset: Int): Single<UserRankingContentV5Proto> {
        // An upstream error is replaced by the Single that the inherited toErrorSingle builds from
        // it.
        return service.getLanmerixOfficials(limit, offset)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Retrofit drops a query parameter whose value is null, so a null limit sends only offset.
     */
    interface Service {
        @GET("/v5/lanmerix/officials")
        fun getLanmerixOfficials(
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int
        ): Single<UserRankingContentV5Proto>

        @GET("/v4/lanmerix/officials/playlists")
        fun getLanmerixOfficialsPlaylists(
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int
        ): Single<OfficialLanmerixPlaylistsProto>
    }
}
