/*
 * Implements AlbumApi by passing each call to a Retrofit-generated Service and swapping any
 * failure for the Single that the inherited toErrorSingle builds from it. Arguments go straight to
 * the matching HTTP GET, and each call returns the Single of the decoded proto. The secondary
 * constructor creates Service from a Retrofit instance.
 */
package fm.awa.data.album.remote

import android.content.Context
import app.album.remote.AlbumApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.AlbumDetailListProto
import fm.awa.data.proto.AlbumPlaylistsProto
import fm.awa.data.proto.UserProfileListV5Proto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class AlbumApiClient(context: Context, val service: Service) : BaseRemoteErrorHandler(context), AlbumApi {

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    /**
     * The ids are joined into one comma-separated path segment, so ["a","b"] requests
     * /v5/albums/a,b in a single call.
     */
    override fun getAlbumDetailList(albumIds: List<String>, modifiedSince: Long): Single<AlbumDetailListProto> =
        service.getAlbumDetail(albumIds.joinToString(","), modifiedSince)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getAlbumAppearedPlaylists(albumId: String, limit: Int, offset: Int, modifiedSince: Long): Single<AlbumPlaylistsProto> =
        service.getAlbumAppearedPlaylists(albumId, limit, offset, modifiedSince)
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * The since and sort values are forwarded unchanged as query parameters.
     */
    override fun getFavoritedUserList(id: String, limit: Int, since: Long, sort: String): Single<UserProfileListV5Proto> =
        service.getFavoritedUserList(id, limit, since, sort)
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * The paths start with "/", so Retrofit resolves them from the root of the base URL's host.
     */
    interface Service {

        @GET("/v4/albums/{albumId}/appears")
        fun getAlbumAppearedPlaylists(
            @Path("albumId") albumId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("modifiedSince") modifiedSince: Long
        ): Single<AlbumPlaylistsProto>

        @GET("/v5/albums/{albumIds}")
        fun getAlbumDetail(
            @Path("albumIds") albumIds: String,
            @Query("modifiedSince") modifiedSince: Long
        ): Single<AlbumDetailListProto>

        @GET("/v5/albums/{id}/favorited")
        fun getFavoritedUserList(
            @Path("id") id: String,
            @Query("limit") limit: Int,
            @Query("since") since: Long,
            @Query("sort") sort: String
        ): Single<UserProfileListV5Proto>
    }
}
