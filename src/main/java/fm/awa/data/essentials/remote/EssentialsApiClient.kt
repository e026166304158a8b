/*
 * Fetches essentials playlists from the v6 essentials endpoint through a Retrofit Service, sending
 * the id's apiId as either the genres or the moods query parameter. Failures become the base
 * handler's error Single, and the secondary constructor builds Service from a Retrofit instance.
 */
package fm.awa.data.essentials.remote

import android.content.Context
import app.essentials.api.EssentialsApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.proto.EssentialsV6Proto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class EssentialsApiClient(
    context: Context,
    private val service: Service,
) : BaseRemoteErrorHandler(context), EssentialsApi {

    override fun getEssentialsPlaylists(
        id: GenreMoodEssentialsPlaylistsId,
        limit: Int,
        since: String?,
        noDataset: Boolean,
    ): Single<EssentialsV6Proto> {
        // Exactly one of the pair is non-null, and Retrofit drops null query values, so a ForMood
        // id sends moods=<apiId> with no genres parameter.
        val (genres, moods) = when (id) {
            is GenreMoodEssentialsPlaylistsId.ForGenre, is GenreMoodEssentialsPlaylistsId.GenreAll -> id.apiId to null
            is GenreMoodEssentialsPlaylistsId.ForMood, is GenreMoodEssentialsPlaylistsId.MoodAll -> null to id.apiId
        }
        // Errors are mapped by the base handler.
        return service.getEssentialsPlaylistsV6(genres, moods, limit, since, noDataset).onErrorResumeNext { it.toErrorSingle() }
    }

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {

        @GET("/v6/essentials")
        fun getEssentialsPlaylistsV6(
            @Query("genres") genres: String?,
            @Query("moods") moods: String?,
            @Query("limit") limit: Int,
            @Query("since") since: String?,
            @Query("noDataset") noDataset: Boolean,
        ): Single<EssentialsV6Proto>
    }
}
