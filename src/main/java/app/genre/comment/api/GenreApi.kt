/*
 * Declares the remote calls for a genre's detail and its paged comment summaries, new-release
 * albums and content decorations, each returning an RxJava Single that emits one protobuf response
 * or an error.
 */
package app.genre.comment.api

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import fm.awa.data.proto.GenreContentDecorationsProto
import fm.awa.data.proto.GenreDetailProto
import fm.awa.data.proto.GenreNewReleaseAlbumsProto

import io.reactivex.rxjava3.core.Single

interface GenreApi {
    fun getGenreDetail2(genreId: GenreId, cacheSession: Long): Single<GenreDetailProto>

    /**
     * limit caps the page size; token is nullable, so a caller may omit it.
     */
    fun getCommentSummaries(genreId: GenreId, limit: Int, token: String?): Single<CommentSummariesV6Proto>

    fun getNewReleaseAlbums(genreId: GenreId, limit: Int, token: String?, noDataSet: Boolean): Single<GenreNewReleaseAlbumsProto>

    fun getContentDecorations2(genreId: GenreId, limit: Int, token: String?): Single<GenreContentDecorationsProto>
}
