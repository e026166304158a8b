/*
 * Maps each of twelve genres to its title string. The field names match ImageResIds one for one,
 * so a genre's title and image are looked up under the same name.
 */
package app.resources

/**
 * The string resource of each genre's title, one field per genre.
 */
object TitleResIds {
    val pop: Int = R.string.genre_title_pop
    val electronic: Int = R.string.genre_title_electronic
    val animationVocaloid: Int = R.string.genre_title_animation_vocaloid
    val rockPunk: Int = R.string.genre_title_rock_punk
    val alternative: Int = R.string.genre_title_alternative
    val hipHop: Int = R.string.genre_title_hip_hop
    val rbSoul: Int = R.string.genre_title_rb_soul
    val reggaeDub: Int = R.string.genre_title_reggae_dub
    val jazzBlues: Int = R.string.genre_title_jazz_blues
    val folkCountry: Int = R.string.genre_title_folk_country
    val classical: Int = R.string.genre_title_classical
    val soundtrack: Int = R.string.genre_title_soundtrack
}
