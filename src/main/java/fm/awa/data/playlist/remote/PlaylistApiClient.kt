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
import g.a.u.b.Completable
import g.a.u.b.Single
import p.Retrofit
import p.a0.Body
import p.a0.DELETE
import p.a0.GET
import p.a0.POST
import p.a0.PUT
import p.a0.Path
import p.a0.Query

/**
 * Every wrapped call replaces its error with the Single returned by onApiError; context is passed
 * only to the handler base class.
 */
class PlaylistApiClient(
        context: Context,
        private val service: Service
) : BaseRemoteErrorHandler(context), PlaylistApi {

    /**
     * Builds Service from Retrofit; the primary constructor accepts any Service implementation
     * instead.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        // Each path placeholder must match its @Path name exactly, or Retrofit rejects the method.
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

        // withoutDataSet is sent under the query name noDataset.
        @GET("/v4/awa_official/playlists")
        fun getOfficialPlaylists(
            @Query("mood") moodId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("noDataset") withoutDataSet: Boolean
        ): Single<AwaOfficialPlaylistsProto>

        // The proto is the POST body while limit still travels in the query string.
        @POST("/v4/playlists/tags/suggestion")
        fun postSuggestedTags(@Body proto: SuggestedTagsRequestProto, @Query("limit") limit: Int): Single<SuggestedTagsProto>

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

    /**
     * The since argument goes out as modifiedSince; successful results pass through unchanged.
     */
    override fun getPlaylist(playlistId: String, since: Long): Single<PlaylistDetailV5Proto> =
            service.getPlaylist(playlistId, since)
                    .onErrorResumeNext { onApiError(it) }

    override fun getPlaylistTagAll(playlistId: String): Single<PlaylistTagAllProto> =
            service.getPlaylistTagAll(playlistId)
                    .onErrorResumeNext { onApiError(it) }

    override fun getRelatedPlaylists(playlistId: String, limit: Int): Single<RelatedPlaylistsProto> =
            service.getRelatedPlaylists(playlistId, limit)
                    .onErrorResumeNext { onApiError(it) }

    /**
     * Only the id string of MoodId reaches the request.
     */
    override fun getOfficialPlaylists(moodId: MoodId, limit: Int, offset: Int, withoutDataSet: Boolean): Single<AwaOfficialPlaylistsProto> =
            service.getOfficialPlaylists(moodId.id, limit, offset, withoutDataSet)
                    .onErrorResumeNext { onApiError(it) }

    /**
     * The proto is built when this method runs, before any subscription; empty lists give empty
     * tags and tracks.
     */
    override fun getSuggestedTags(request: SuggestedTagsRequest, limit: Int): Single<SuggestedTagsProto> {
        val proto = SuggestedTagsRequestProto.Builder()
                .name(request.playlistName)
                .description(request.playlistDescription)
                .tags(request.tagNames.map { SuggestedTagsRequestProto.TagProto(it) })
                .tracks(request.trackIds.map { SuggestedTagsRequestProto.TrackProto(it) })
                .build()

        return service.postSuggestedTags(proto, limit)
                .onErrorResumeNext { onApiError(it) }
    }

    /**
     * All arguments, including sort, are forwarded unchanged; since and until are sent as separate
     * query values.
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
                    .onErrorResumeNext { onApiError(it) }
}
