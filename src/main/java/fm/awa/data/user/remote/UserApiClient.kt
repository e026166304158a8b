/*
 * Implements UserApi by forwarding each call to a Retrofit-generated Service for the v4 and v5
 * user endpoints. Every public method passes its arguments straight through. Any failure is
 * swapped for the Single produced by the inherited toErrorSingle, so callers get errors in the
 * form the base handler defines. Playlists are paged by offset, while favorites, favorited users
 * and comments take since and sort values.
 */
package fm.awa.data.user.remote

import android.content.Context

import app.module.data.network.BaseRemoteErrorHandler
import user.api.UserApi

import fm.awa.data.proto.CommentSummariesProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.UserProfileListV5Proto

import io.reactivex.rxjava3.core.Single

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class UserApiClient(context: Context, val service: Service) : BaseRemoteErrorHandler(context), UserApi {
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        // {ids} receives a comma-joined list of ids, so a single request can ask for several
        // profiles.
        @GET("/v5/users/{ids}")
        fun getUserDetail(@Path("ids") userIds: String): Single<UserProfileListV5Proto>

        @GET("/v5/users/{id}/favorites/users")
        fun getFavoriteUserList(@Path("id") id: String,
                                @Query("limit") limit: Int,
                                @Query("since") since: Long,
                                @Query("sort") sort: String): Single<UserProfileListV5Proto>

        @GET("/v4/users/{id}/playlists")
        fun getUserPlaylists(@Path("id") id: String,
                             @Query("limit") limit: Int,
                             @Query("offset") offset: Int): Single<DataSetProto>

        @GET("/v5/users/{id}/comments")
        fun getUserComments(@Path("id") id: String,
                            @Query("limit") limit: Int,
                            @Query("since") since: Long,
                            @Query("sort") sort: String): Single<CommentSummariesProto>

        // This takes two more query values, until and excludeSelf, than the favorites request;
        // each is sent as a query parameter.
        @GET("/v5/users/{id}/favorited")
        fun getFavoritedUserList(@Path("id") id: String,
                                 @Query("limit") limit: Int,
                                 @Query("since") since: Long,
                                 @Query("sort") sort: String,
                                 @Query("until") until: Long,
                                 @Query("excludeSelf") excludeSelf: Boolean): Single<UserProfileListV5Proto>
    }

    //////////////////////////////
    // User API

    override fun getUserProfileList(userIds: List<String>): Single<UserProfileListV5Proto> {
        // Ids are joined with commas and no spaces, so listOf("a", "b") becomes the segment a,b.
        // An empty list yields an empty string for {ids}.
        return service.getUserDetail(userIds.joinToString(","))
                .onErrorResumeNext { e -> e.toErrorSingle() }
    }

    override fun getFavoriteUserList(id: String, limit: Int, since: Long, sort: String): Single<UserProfileListV5Proto> {
        return service.getFavoriteUserList(id, limit, since, sort)
                .onErrorResumeNext { e -> e.toErrorSingle() }
    }

    override fun getFavoritedUserList(id: String, limit: Int, since: Long, sort: String, until: Long, excludeSelf: Boolean): Single<UserProfileListV5Proto> {
        // Arguments must stay in the Service's parameter order. since and until are both Long, so
        // swapping them would still compile and send wrong values.
        return service.getFavoritedUserList(id, limit, since, sort, until, excludeSelf)
                .onErrorResumeNext { e -> e.toErrorSingle() }
    }

    override fun getUserPlaylists(id: String, limit: Int, offset: Int): Single<DataSetProto> {
        // Playlists page by numeric offset rather than a since value. For example, with limit 20
        // the next page after offset 0 would use offset 20.
        return service.getUserPlaylists(id, limit, offset)
                .onErrorResumeNext { e -> e.toErrorSingle() }
    }

    override fun getUserComments(id: String, limit: Int, since: Long, sort: String): Single<CommentSummariesProto> {
        // Comments use the same limit, since and sort query values as the favorites request, but
        // return CommentSummariesProto.
        return service.getUserComments(id, limit, since, sort)
                .onErrorResumeNext { e -> e.toErrorSingle() }
    }
}
