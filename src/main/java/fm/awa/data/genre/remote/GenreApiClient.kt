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
import g.a.u.b.y
import p.a0.f_2
import p.a0.s
import p.t

/**
 * Both constructors share one Service; the secondary one builds it from the given instance,
 * passing the Service interface class.
 */
class GenreApiClient(
        context: Context,
        private val service: Service
) : BaseRemoteErrorHandler(context), GenreApi {

    constructor(
        context: Context,
        retrofit: t
    ) : this(context, retrofit.b(Service::class.java))

    /**
     * Every call sends SiteFieldId.from(genreId).id as the genreCode path segment, never the raw
     * GenreId, and hands each failure to toErrorSingle.
     */
    override fun getGenreDetail(
        genreId: GenreId,
        modifiedSince: Long
    ): y<GenreDetailProto> = service
        .getGenreDetail(
            SiteFieldId.from(genreId).id,
            modifiedSince
        )
        .z { toErrorSingle(it) }

    /**
     * nextToken is sent under the "since" query key, not "nextToken", and the interface method is
     * named getNewAlbums.
     */
    override fun getNewReleaseAlbums(
        genreId: GenreId,
        limit: Int,
        nextToken: String?,
        noDataSet: Boolean
    ): y<GenreNewReleaseAlbumsProto> = service
        .getNewAlbums(
            SiteFieldId.from(genreId).id,
            limit,
            nextToken,
            noDataSet
        )
        .z { toErrorSingle(it) }

    /**
     * nextToken is sent as the "since" query value.
     */
    override fun getContentDecorations(
        genreId: GenreId,
        limit: Int,
        nextToken: String?
    ): y<GenreContentDecorationsProto> = service
        .getContentDecorations(
            SiteFieldId.from(genreId).id,
            limit,
            nextToken
        )
        .z { toErrorSingle(it) }

    /**
     * Maps to Service.getComments; nextToken is sent as "since".
     */
    override fun getCommentSummaries(
        genreId: GenreId,
        limit: Int,
        nextToken: String?
    ): y<CommentSummariesV6Proto> = service
        .getComments(
            SiteFieldId.from(genreId).id,
            limit,
            nextToken
        )
        .z { toErrorSingle(it) }

    interface Service {

        @f_2("/v6/genres/{genreCode}")
        fun getGenreDetail(
            @s("genreCode") genreCode: String,
            @p.a0.t("modifiedSince") modifiedSince: Long
        ): y<GenreDetailProto>

        /**
         * The query key is spelled "noDataset", so renaming the Kotlin parameter noDataSet does
         * not change what is sent.
         */
        @f_2("/v6/genres/{genreCode}/releases/albums")
        fun getNewAlbums(
            @s("genreCode") genreCode: String,
            @p.a0.t("limit") limit: Int,
            @p.a0.t("since") since: String?,
            @p.a0.t("noDataset") noDataSet: Boolean
        ): y<GenreNewReleaseAlbumsProto>

        @f_2("/v6/genres/{genreCode}/contentDecorations")
        fun getContentDecorations(
            @s("genreCode") genreCode: String,
            @p.a0.t("limit") limit: Int,
            @p.a0.t("since") since: String?
        ): y<GenreContentDecorationsProto>

        @f_2("/v6/genres/{genreCode}/comments")
        fun getComments(
            @s("genreCode") genreCode: String,
            @p.a0.t("limit") limit: Int,
            @p.a0.t("since") since: String?
        ): y<CommentSummariesV6Proto>
    }
}
