/*
 * Maps each of twelve genres to its image drawable. The fields have the same names, in the same
 * order, as those in TitleResIds, so one genre name reads both its image and its title.
 */
package app.resources

/**
 * The drawable resource of each genre's image, one field per genre.
 */
object ImageResIds {
    val pop: Int = R.drawable.genre_image_pop
    val electronic: Int = R.drawable.genre_image_electronic
    val animationVocaloid: Int = R.drawable.genre_image_animation_vocaloid
    val rockPunk: Int = R.drawable.genre_image_rock_punk
    val alternative: Int = R.drawable.genre_image_alternative
    val hipHop: Int = R.drawable.genre_image_hip_hop
    val rbSoul: Int = R.drawable.genre_image_rb_soul
    val reggaeDub: Int = R.drawable.genre_image_reggae_dub
    val jazzBlues: Int = R.drawable.genre_image_jazz_blues
    val folkCountry: Int = R.drawable.genre_image_folk_country
    val classical: Int = R.drawable.genre_image_classical
    val soundtrack: Int = R.drawable.genre_image_soundtrack
}
