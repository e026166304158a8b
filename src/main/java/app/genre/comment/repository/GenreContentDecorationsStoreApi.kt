/*
 * Contract for storing a genre's content decorations: a full save, an append of a later page
 * guarded by previousToken, and a token read.
 */
package app.genre.comment.repository

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto

interface GenreContentDecorationsStoreApi {

    fun saveContentDecorations(genreId: GenreId, proto: GenreContentDecorationsProto)

    fun updateContentDecorations(genreId: GenreId, proto: GenreContentDecorationsProto, previousToken: String)

    fun findPreviousToken(genreId: GenreId): String?
}
