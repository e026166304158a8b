/*
 * Fetches ranking data from remote endpoints through a Retrofit service and returns each result as
 * an RxJava Single of a protobuf model. Each RankingApi method calls the matching Service
 * endpoint. If that call fails, the error is replaced by the Single that toErrorSingle builds from
 * the inherited error handler. The secondary constructor builds the Service from a Retrofit
 * instance, while the primary constructor takes any Service directly.
 */
package fm.awa.data.ranking.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.library.model2.PlaylistGenre
import f.a.e.o2.ranking.api.RankingApi
import fm.awa.data.proto.ArtistRankingProto
import fm.awa.data.proto.CommentRankingArtistProto
import fm.awa.data.proto.CommentRankingTrackProto
import fm.awa.data.proto.LanmerixRankingProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class RankingApiClient(context: Context, private val service: Service): BaseRemoteErrorHandler(context), RankingApi {
    /**
     * Creates the Service implementation through Retrofit from the annotated interface below.
     */
    constructor(context: Context, retrofit: Retrofit): this(context, retrofit.create(Service::class.java))

    interface Service {
        @GET("/v4/rankings/artists")
        fun getArtistRanking(
            @Query("genres") genres: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?
        ): Single<ArtistRankingProto>

        @GET("/v4/rankings/lanmerix/genres")
        fun getLanmerixChart(@Query("modifiedSince") since: Long,
                               @Query("genre") genre: String?): Single<LanmerixRankingProto>

        @GET("/v5/rankings/comments/artists")
        fun getCommentArtists(@Query("modifiedSince") modifiedSince: Long): Single<CommentRankingArtistProto>

        @GET("/v5/rankings/comments/tracks")
        fun getCommentTracks(@Query("modifiedSince") modifiedSince: Long): Single<CommentRankingTrackProto>
    }

    override fun getLanmerixRanking(since: Long, id: PlaylistGenre): Single<LanmerixRankingProto> {
        // A genre with no genreId passes a null genre, which Retrofit leaves out of the query
        // string instead of sending an empty parameter.
        return service.getLanmerixChart(since, id.genreId?.id)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getCommentArtists(modifiedSince: Long): Single<CommentRankingArtistProto> {
        return service.getCommentArtists(modifiedSince)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getCommentTracks(modifiedSince: Long): Single<CommentRankingTrackProto> {
        return service.getCommentTracks(modifiedSince)
            .onErrorResumeNext { it.toErrorSingle() }
    }
}
