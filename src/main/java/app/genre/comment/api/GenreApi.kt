package app.genre.comment.api

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.CommentSummariesV6Proto
import fm.awa.data.proto.GenreContentDecorationsProto
import fm.awa.data.proto.GenreDetailProto
import fm.awa.data.proto.GenreNewReleaseAlbumsProto

import g.a.u.b.y

interface GenreApi {
    fun getGenreDetail2(genreId: GenreId, cacheSession: Long): y<GenreDetailProto>

    /**
     * Takes a limit and a nullable token, the same pair the album and decoration calls take.
     */
    fun getCommentSummaries(genreId: GenreId, limit: Int, token: String?): y<CommentSummariesV6Proto>

    fun getNewReleaseAlbums(genreId: GenreId, limit: Int, token: String?, recheck: Boolean): y<GenreNewReleaseAlbumsProto>

    fun getContentDecorations2(genreId: GenreId, limit: Int, token: String?): y<GenreContentDecorationsProto>
}
