/*
 * Maps each GenreId to two integer resource ids, one for the genre's title and one for its image,
 * through the companion factory forGenre. Both lookups are when expressions over the same twelve
 * genres. The result is built only from constants in TitleResIds and ImageResIds, so it needs no
 * state or context.
 */
package app.genre.resource

import app.resources.ImageResIds
import app.resources.TitleResIds
import fm.awa.data.genre.dto.GenreId

/**
 * Holds the two resource ids. As a data class, two instances built for the same genre compare
 * equal.
 */
data class GenreResource(
    val titleResId: Int,
    val imageResId: Int,
) {
    companion object {
        fun forGenre(genreId: GenreId): GenreResource {
            // There is no else branch, so this when must cover every GenreId. Adding a genre will
            // not compile until both this mapping and the image mapping get a case.
            val titleResId = when (genreId) {
                GenreId.POP -> TitleResIds.pop
                GenreId.ELECTRONIC -> TitleResIds.electronic
                GenreId.ANIMATION_VOCALOID -> TitleResIds.animationVocaloid
                GenreId.ROCK_PUNK -> TitleResIds.rockPunk
                GenreId.ALTERNATIVE -> TitleResIds.alternative
                GenreId.HIP_HOP -> TitleResIds.hipHop
                GenreId.RB_SOUL -> TitleResIds.rbSoul
                GenreId.REGGAE_DUB -> TitleResIds.reggaeDub
                GenreId.JAZZ_BLUES -> TitleResIds.jazzBlues
                GenreId.FOLK_COUNTRY -> TitleResIds.folkCountry
                GenreId.CLASSICAL -> TitleResIds.classical
                GenreId.SOUNDTRACK -> TitleResIds.soundtrack
            }

            // Follows the same case order as the title mapping. For example, GenreId.ROCK_PUNK
            // yields TitleResIds.rockPunk here and ImageResIds.rockPunk below.
            val imageResId = when (genreId) {
                GenreId.POP -> ImageResIds.pop
                GenreId.ELECTRONIC -> ImageResIds.electronic
                GenreId.ANIMATION_VOCALOID -> ImageResIds.animationVocaloid
                GenreId.ROCK_PUNK -> ImageResIds.rockPunk
                GenreId.ALTERNATIVE -> ImageResIds.alternative
                GenreId.HIP_HOP -> ImageResIds.hipHop
                GenreId.RB_SOUL -> ImageResIds.rbSoul
                GenreId.REGGAE_DUB -> ImageResIds.reggaeDub
                GenreId.JAZZ_BLUES -> ImageResIds.jazzBlues
                GenreId.FOLK_COUNTRY -> ImageResIds.folkCountry
                GenreId.CLASSICAL -> ImageResIds.classical
                GenreId.SOUNDTRACK -> ImageResIds.soundtrack
            }

            return GenreResource(
                titleResId = titleResId,
                imageResId = imageResId,
            )
        }
    }
}
