/*
 * Prefixes a GenreId's id with "artist.genre.", the form that ArtistRankingGenreId stores and
 * toGenreId strips.
 */
@file:JvmName("ArtistRankingGenreIdKt")

package fm.awa.data.ranking.dto

import fm.awa.data.genre.dto.GenreId

private const val PREFIX = "artist.genre."

internal fun GenreId.addPrefix(): String {
    return PREFIX + id
}
