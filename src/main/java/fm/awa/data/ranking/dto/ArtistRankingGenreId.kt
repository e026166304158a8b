/*
 * Genres offered for artist rankings, each with an id made by prefixing the matching GenreId's id.
 */
package fm.awa.data.ranking.dto

import fm.awa.data.genre.dto.GenreId

enum class ArtistRankingGenreId(val id: String) {
    POP(GenreId.POP.addPrefix()),
    ELECTRONIC(GenreId.ELECTRONIC.addPrefix()),
    ANIMATION_VOCALOID(GenreId.ANIMATION_VOCALOID.addPrefix()),
    ROCK_PUNK(GenreId.ROCK_PUNK.addPrefix()),
    ALTERNATIVE(GenreId.ALTERNATIVE.addPrefix()),
    HIP_HOP(GenreId.HIP_HOP.addPrefix()),
    RB_SOUL(GenreId.RB_SOUL.addPrefix()),
    REGGAE_DUB(GenreId.REGGAE_DUB.addPrefix()),
    JAZZ_BLUES(GenreId.JAZZ_BLUES.addPrefix()),
    FOLK_COUNTRY(GenreId.FOLK_COUNTRY.addPrefix()),
    CLASSICAL(GenreId.CLASSICAL.addPrefix()),
    SOUNDTRACK(GenreId.SOUNDTRACK.addPrefix());

    fun toGenreId(): GenreId {
        // Strips the prefix that addPrefix adds to get back the GenreId. The !! throws if
        // GenreId.findById finds no match.
        return GenreId.findById(id.removePrefix("artist.genre."))!!
    }

    companion object {
        /**
         * Compares against the full prefixed id, so a bare GenreId id returns null.
         */
        fun findById(id: String): ArtistRankingGenreId? = values().find { it.id == id }
    }
}
