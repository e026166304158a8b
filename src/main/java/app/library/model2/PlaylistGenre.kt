/*
 * Maps each playlist genre option to an optional GenreId and builds a translation key from it;
 * findByGenreId does the reverse lookup by scanning every constant.
 */
package app.library.model2

import fm.awa.data.genre.dto.GenreId

enum class PlaylistGenre(val genreId: GenreId?) {
    /**
     * This is the only constant with no GenreId, so its translationKey falls back to "all".
     */
    GENRE_ALL(null),
    GENRE_POP(GenreId.POP),
    GENRE_ELECTRONIC(GenreId.ELECTRONIC),
    GENRE_ANIMATION_VOCALOID(GenreId.ANIMATION_VOCALOID),
    GENRE_ROCK_PUNK(GenreId.ROCK_PUNK),
    GENRE_ALTERNATIVE(GenreId.ALTERNATIVE),
    GENRE_HIP_HOP(GenreId.HIP_HOP),
    GENRE_RB_SOUL(GenreId.RB_SOUL),
    GENRE_REGGAE_DUB(GenreId.REGGAE_DUB),
    GENRE_JAZZ_BLUES(GenreId.JAZZ_BLUES),
    GENRE_FOLK_COUNTRY(GenreId.FOLK_COUNTRY),
    GENRE_CLASSICAL(GenreId.CLASSICAL),
    GENRE_SOUNDTRACK(GenreId.SOUNDTRACK);

    /** ジャンルIDから作るキー（IDがない場合は "all"） */
    val translationKey: String = "lanmerix.genre.${genreId?.id ?: "all"}"

    companion object {
        /**
         * Because single requires exactly one match, an unmapped GenreId throws
         * NoSuchElementException, and GENRE_ALL can never be returned, since the argument is
         * non-null.
         */
        fun findByGenreId(genreId: GenreId): PlaylistGenre {
            return PlaylistGenre.values().single { genre ->
                genre.genreId == genreId
            }
        }
    }
}
