/*
 * Fetches genre detail, new-release albums, content decorations and comment summaries from v6
 * genre endpoints, returning them as RxJava Singles that implement GenreApi. Each public method
 * turns the GenreId into a path string with SiteFieldId.from(genreId).id, calls the matching
 * Retrofit Service method, and replaces any failure with the Single built by toErrorSingle() from
 * BaseRemoteErrorHandler. The secondary constructor generates the Service from a Retrofit
 * instance, while the primary one takes a ready Service, so a substitute implementation can be
 * passed in.
 */
package fm.awa.data.genre.remote

import android.content.Context
import app.genre.comment.api.GenreApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import fm.awa.data.proto.GenreContentDecorationsProto
import fm.awa.data.proto.GenreDetailProto
import fm.awa.data.proto.GenreNewReleaseAlbumsProto
import fm.awa.data.site.dto.SiteFieldId
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Retrofit

class GenreApiClient(
        context: Context,
        private val service: Service
) : BaseRemoteErrorHandler(context), GenreApi {

    /**
     * Builds the Service proxy from the given Retrofit, so its base URL and converters decide how
     * the proto responses are read.
     */
    constructor(
        context: Context,
        retrofit: Retrofit
    ) : this(context, retrofit.create(Service::class.java))

    /**
     * modifiedSince is always sent as a query parameter, since a Long is never null.
     */
    override fun getGenreDetail2(
        genreId: GenreId,
        modifiedSince: Long
    ): Single<GenreDetailProto> = service
        .getGenreDetail(
            SiteFieldId.from(genreId).id,
            modifiedSince
        )
        .onErrorResumeNext { it.toErrorSingle() }

    override fun getNewReleaseAlbums(
        genreId: GenreId,
        limit: Int,
        nextToken: String?,
        noDataSet: Boolean
    ): Single<GenreNewReleaseAlbumsProto> = service
        .getNewAlbums(
            SiteFieldId.from(genreId).id,
            limit,
            nextToken,
            noDataSet
        )
        .onErrorResumeNext { it.toErrorSingle() }

    /**
     * Pages the same way as getNewReleaseAlbums, with nextToken sent as "since" and omitted when
     * null.
     */
    override fun getContentDecorations2(
        genreId: GenreId,
        limit: Int,
        nextToken: String?
    ): Single<GenreContentDecorationsProto> = service
        .getContentDecorations(
            SiteFieldId.from(genreId).id,
            limit,
            nextToken
        )
        .onErrorResumeNext { it.toErrorSingle() }

    override fun getCommentSummaries(
        genreId: GenreId,
        limit: Int,
        nextToken: String?
    ): Single<CommentSummariesV6Proto> = service
        .getComments(
            SiteFieldId.from(genreId).id,
            limit,
            nextToken
        )
        .onErrorResumeNext { it.toErrorSingle() }

    /**
     * Retrofit turns these declarations into HTTP GETs; each {genreCode} path segment is filled
     * from the site field id string.
     */
    interface Service {

        @GET("/v6/genres/{genreCode}")
        fun getGenreDetail(
            @Path("genreCode") genreCode: String,
            @retrofit2.http.Query("modifiedSince") modifiedSince: Long
        ): Single<GenreDetailProto>

        @GET("/v6/genres/{genreCode}/releases/albums")
        fun getNewAlbums(
            @Path("genreCode") genreCode: String,
            @retrofit2.http.Query("limit") limit: Int,
            @retrofit2.http.Query("since") since: String?,
            @retrofit2.http.Query("noDataset") noDataSet: Boolean
        ): Single<GenreNewReleaseAlbumsProto>

        @GET("/v6/genres/{genreCode}/contentDecorations")
        fun getContentDecorations(
            @Path("genreCode") genreCode: String,
            @retrofit2.http.Query("limit") limit: Int,
            @retrofit2.http.Query("since") since: String?
        ): Single<GenreContentDecorationsProto>

        @GET("/v6/genres/{genreCode}/comments")
        fun getComments(
            @Path("genreCode") genreCode: String,
            @retrofit2.http.Query("limit") limit: Int,
            @retrofit2.http.Query("since") since: String?
        ): Single<CommentSummariesV6Proto>
    }
}
