/*
 * Exposes playlist network calls as RxJava Singles by delegating to the Retrofit-defined Service
 * interface. Each override forwards its arguments to the matching Service endpoint. Through
 * onErrorResumeNext, each override hands any failure to toErrorSingle, inherited from
 * BaseRemoteErrorHandler, so callers receive whatever Single that handler builds instead of the
 * raw error. The secondary constructor asks Retrofit to build the Service, while the primary one
 * accepts a ready instance. getSuggestedTags also converts a SuggestedTagsRequest into the
 * protobuf body before posting it.
 */
package fm.awa.data.playlist.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.playlist.remote.PlaylistApi
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.playlist.dto.SuggestedTagsRequest
import fm.awa.data.proto.AwaOfficialPlaylistsProto
import fm.awa.data.proto.CreatePlaylistProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.PlaylistDetailV5Proto
import fm.awa.data.proto.PlaylistTagAllProto
import fm.awa.data.proto.RelatedPlaylistsProto
import fm.awa.data.proto.SuggestedTagsProto
import fm.awa.data.proto.SuggestedTagsRequestProto
import fm.awa.data.proto.UserProfileListV5Proto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Context is passed only to the BaseRemoteErrorHandler constructor; service is the only field,
 * and every network call goes through it.
 */
class PlaylistApiClient(
        context: Context,
        private val service: Service
) : BaseRemoteErrorHandler(context), PlaylistApi {

    /**
     * Lets Retrofit generate the Service implementation, so the annotations below decide the HTTP
     * method, path and query names of each call.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        // The {id} path segment is filled from playlistId, and since goes out under the wire name
        // modifiedSince, so the Kotlin name and the query name differ.
        @GET("/v5/playlists/{id}")
        fun getPlaylist(@Path("id") playlistId: String, @Query("modifiedSince") since: Long): Single<PlaylistDetailV5Proto>

        @PUT("/v4/playlists/{playlistId}")
        fun putPlaylist(@Path("playlistId") playlistId: String, @Body proto: CreatePlaylistProto): Completable

        @DELETE("/v4/playlists/{playlistId}")
        fun deletePlaylist(@Path("playlistId") playlistId: String): Completable

        @GET("/v4/playlists/operations")
        fun getCreatedByEditorsPlaylists(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<DataSetProto>

        @GET("/v4/playlists/{playlistId}/tags")
        fun getPlaylistTagAll(@Path("playlistId") playlistId: String): Single<PlaylistTagAllProto>

        @GET("/v4/playlists/{playlistId}/playlists")
        fun getRelatedPlaylists(@Path("playlistId") playlistId: String, @Query("limit") limit: Int): Single<RelatedPlaylistsProto>

        // withoutDataSet is sent under the name noDataset, with the Boolean written as true or
        // false in the query string.
        @GET("/v4/awa_official/playlists")
        fun getOfficialPlaylists(
            @Query("mood") moodId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("noDataset") withoutDataSet: Boolean
        ): Single<AwaOfficialPlaylistsProto>

        // The request proto travels as the POST body, while limit still goes in the URL query
        // string.
        @POST("/v4/playlists/tags/suggestion")
        fun postSuggestedTags(@Body proto: SuggestedTagsRequestProto, @Query("limit") limit: Int): Single<SuggestedTagsProto>

        // All six parameters are non-nullable, so Retrofit always sends every one of them,
        // including both since and until.
        @GET("/v5/playlists/{id}/favorited")
        fun getFavoritedUserList(
            @Path("id") id: String,
            @Query("limit") limit: Int,
            @Query("since") since: Long,
            @Query("sort") sort: String,
            @Query("until") until: Long,
            @Query("excludeSelf") excludeSelf: Boolean
        ): Single<UserProfileListV5Proto>
    }

    override fun getPlaylist(playlistId: String, since: Long): Single<PlaylistDetailV5Proto> =
            service.getPlaylist(playlistId, since)
                    .onErrorResumeNext { it.toErrorSingle() }

    override fun getPlaylistTagAll(playlistId: String): Single<PlaylistTagAllProto> =
            service.getPlaylistTagAll(playlistId)
                    .onErrorResumeNext { it.toErrorSingle() }

    override fun getRelatedPlaylists(playlistId: String, limit: Int): Single<RelatedPlaylistsProto> =
            service.getRelatedPlaylists(playlistId, limit)
                    .onErrorResumeNext { it.toErrorSingle() }

    /**
     * MoodId is unwrapped to its id string; for example, a MoodId whose id is "x" produces mood=x
     * in the query.
     */
    override fun getOfficialPlaylists(moodId: MoodId, limit: Int, offset: Int, withoutDataSet: Boolean): Single<AwaOfficialPlaylistsProto> =
            service.getOfficialPlaylists(moodId.id, limit, offset, withoutDataSet)
                    .onErrorResumeNext { it.toErrorSingle() }

    override fun getSuggestedTags(request: SuggestedTagsRequest, limit: Int): Single<SuggestedTagsProto> {
        // Each tag name becomes a TagProto and each track id becomes a TrackProto, keeping list
        // order; an empty trackIds list simply yields no TrackProto entries.
        val proto = SuggestedTagsRequestProto.Builder()
                .name(request.playlistName)
                .description(request.playlistDescription)
                .tags(request.tagNames.map { SuggestedTagsRequestProto.TagProto(it) })
                .tracks(request.trackIds.map { SuggestedTagsRequestProto.TrackProto(it) })
                .build()

        // Only the network call is wrapped by the error handler; an exception while building the
        // proto above is thrown directly from this method, before any Single exists.
        return service.postSuggestedTags(proto, limit)
                .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * The arguments pass through in the same positions as in Service.getFavoritedUserList, so
     * swapping since and until, both Long, would still compile but send the wrong values.
     */
    override fun getFavoritedUserList(
        id: String,
        limit: Int,
        since: Long,
        sort: String,
        until: Long,
        excludeSelf: Boolean
    ): Single<UserProfileListV5Proto> =
            service.getFavoritedUserList(id, limit, since, sort, until, excludeSelf)
                    .onErrorResumeNext { it.toErrorSingle() }
}
