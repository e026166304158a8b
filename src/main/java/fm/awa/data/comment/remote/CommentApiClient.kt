/*
 * Adapts a Retrofit-generated Service to the CommentApi interface by sending each call to an
 * endpoint under /v5 and routing failures through error converters inherited from
 * BaseRemoteErrorHandler. Calls that take a CommentTarget build their path from toEndPointTarget
 * plus target.targetId. The other calls address a single comment by id. Every override passes its
 * Rx type through onErrorResumeNext, so subscribers see the converted error instead of the raw
 * Retrofit exception.
 */
package fm.awa.data.comment.remote

import android.content.Context
import app.comment.remote.CommentApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto
import fm.awa.data.proto.CommentRepliesProto
import fm.awa.data.proto.CommentRequestProto
import fm.awa.data.proto.CommentStatusProto
import fm.awa.data.proto.CommentsProto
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
 * The primary constructor takes a ready Service, and the context goes to BaseRemoteErrorHandler
 * for its error conversion.
 */
class CommentApiClient(context: Context, private val service: Service) :
    BaseRemoteErrorHandler(context),
    CommentApi {

    /**
     * Builds the Service with retrofit.create, so the Retrofit instance's base URL and converters
     * decide how the proto bodies are serialized.
     */
    constructor(context: Context, retrofit: Retrofit) : this(
        context,
        retrofit.create(Service::class.java)
    )

    // Path segment of the API endpoint for the given comment target.
    private fun toEndPointTarget(target: CommentTarget): String {
        // The when covers each CommentTarget subclass; for example, ForAlbum gives "albums", so
        // fetchComments hits /v5/albums/{targetId}/comments.
        return when (target) {
            is CommentTarget.ForPlaylist -> "playlists"
            is CommentTarget.ForArtist -> "artists"
            is CommentTarget.ForAlbum -> "albums"
            is CommentTarget.ForComment -> "comments"
            is CommentTarget.ForTrack -> "tracks"
        }.confirmEnumerated()
    }

    override fun fetchComments(
        target: CommentTarget,
        proto: CommentRequestProto
    ): Single<CommentsProto> {
        // Sends the request proto as the body of a POST to the target's comments path and emits
        // the CommentsProto from the response.
        return service.postComment(toEndPointTarget(target), target.targetId, proto)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchCommentLites(target: CommentTarget): Single<CommentLitesProto> {
        // Uses the same target path as fetchComments but with a GET on its "lite" sub-resource.
        return service.getCommentLites(toEndPointTarget(target), target.targetId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchCommentStatus(target: CommentTarget): Single<CommentStatusProto> {
        return service.getCommentStatus(toEndPointTarget(target), target.targetId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchCommentsByIds(ids: List<String>): Single<CommentsProto> {
        // defer postpones joining the list until subscription, and each resubscription joins it
        // again. For example, ["a", "b"] becomes "a,b" and is placed in one path segment of
        // /v5/comments/{ids}.
        return Single.defer {
            val joinedIds = ids.joinToString(",")
            service.getComments(joinedIds).onErrorResumeNext { it.toErrorSingle() }
        }
    }

    override fun fetchCommentsForUser(
        commentId: String,
        proto: CommentRequestProto
    ): Single<CommentsProto> {
        // Sends the proto with a PUT to the comment's own path rather than to a target path.
        return service.putComment(commentId, proto)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun deleteComment(commentId: String): Completable {
        // Uses toErrorCompletable because the delete response has no body to map.
        return service.deleteComment(commentId)
            .onErrorResumeNext { it.toErrorCompletable() }
    }

    override fun fetchCommentsByUser(commentId: String): Single<CommentsProto> {
        // Sends a DELETE to the comment's likes path and emits the CommentsProto the server
        // returns.
        return service.deleteCommentLikes(commentId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchCommentsOf(commentId: String): Single<CommentsProto> {
        // Sends a POST to the comment's likes path.
        return service.postCommentLikes(commentId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchCommentsSince(commentId: String): Single<CommentsProto> {
        // Sends a POST to the comment's dislikes path.
        return service.postCommentDislikes(commentId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchTopComments(commentId: String): Single<CommentsProto> {
        // Sends a DELETE to the comment's dislikes path.
        return service.deleteCommentDislikes(commentId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRepliesAround(
        commentId: String,
        replyId: String,
        limit: Int
    ): Single<CommentRepliesProto> {
        // Requests up to limit replies around replyId within the comment's replies.
        return service.getRepliesAround(commentId, replyId, limit)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchRepliesPage(
        commentId: String,
        limit: Int,
        lastId: String?
    ): Single<CommentRepliesProto> {
        // Pages replies in "asc" order. A null lastId is left out of the query by Retrofit, which
        // fetches the first page; otherwise lastId is passed through as the cursor.
        return service.getReplies(commentId, "asc", limit, lastId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchReplies(
        commentId: String,
        limit: Int,
        lastId: String?
    ): Single<CommentRepliesProto> {
        // Same endpoint as fetchRepliesPage, but in "desc" order.
        return service.getReplies(commentId, "desc", limit, lastId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun fetchUserProfiles(
        commentId: String,
        limit: Int,
        since: Long?
    ): Single<UserProfileListV5Proto> {
        // Lists users who liked the comment, newest first via "desc". A null since is omitted from
        // the query.
        return service.getUsersLikeComment(commentId, limit, since, "desc")
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL has.
     */
    interface Service {
        @POST("/v5/{target}/{id}/comments")
        fun postComment(
            @Path("target") target: String,
            @Path("id") id: String,
            @Body request: CommentRequestProto
        ): Single<CommentsProto>

        @PUT("/v5/comments/{commentId}")
        fun putComment(
            @Path("commentId") commentId: String,
            @Body request: CommentRequestProto
        ): Single<CommentsProto>

        /**
         * ids is one path segment, so callers pass the comma-joined form built in
         * fetchCommentsByIds.
         */
        @GET("/v5/comments/{ids}")
        fun getComments(@Path("ids") ids: String): Single<CommentsProto>

        @GET("/v5/{target}/{id}/comments/status")
        fun getCommentStatus(
            @Path("target") target: String,
            @Path("id") id: String
        ): Single<CommentStatusProto>

        @GET("/v5/{target}/{id}/comments/lite")
        fun getCommentLites(
            @Path("target") target: String,
            @Path("id") id: String
        ): Single<CommentLitesProto>

        @DELETE("/v5/comments/{commentId}")
        fun deleteComment(@Path("commentId") commentId: String): Completable

        @DELETE("/v5/comments/{commentId}/likes")
        fun deleteCommentLikes(@Path("commentId") commentId: String): Single<CommentsProto>

        @POST("/v5/comments/{commentId}/likes")
        fun postCommentLikes(@Path("commentId") commentId: String): Single<CommentsProto>

        @POST("/v5/comments/{commentId}/dislikes")
        fun postCommentDislikes(@Path("commentId") commentId: String): Single<CommentsProto>

        @DELETE("/v5/comments/{commentId}/dislikes")
        fun deleteCommentDislikes(@Path("commentId") commentId: String): Single<CommentsProto>

        @GET("/v5/comments/{commentId}/replies/{replyId}/around")
        fun getRepliesAround(
            @Path("commentId") commentId: String,
            @Path("replyId") replyId: String,
            @Query("limit") limit: Int
        ): Single<CommentRepliesProto>

        /**
         * sort is sent verbatim; the callers here pass either "asc" or "desc".
         */
        @GET("/v5/comments/{commentId}/replies")
        fun getReplies(
            @Path("commentId") commentId: String,
            @Query("sort") sort: String,
            @Query("limit") limit: Int,
            @Query("lastId") lastId: String?
        ): Single<CommentRepliesProto>

        @GET("/v5/comments/{commentId}/likes")
        fun getUsersLikeComment(
            @Path("commentId") commentId: String,
            @Query("limit") limit: Int,
            @Query("since") since: Long?,
            @Query("sort") sort: String
        ): Single<UserProfileListV5Proto>
    }
}
