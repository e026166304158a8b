/*
 * Lists the genres, each tied to its string id; findById maps such a string back to its constant,
 * or returns null when no constant has that id.
 */
package fm.awa.data.genre.dto

enum class GenreId(val id: String) {
    POP("pop"),
    ELECTRONIC("dance-electronic"),
    ANIMATION_VOCALOID("animation-vocaloid"),
    ROCK_PUNK("rock-punk"),
    ALTERNATIVE("alternative"),
    HIP_HOP("hiphop"),
    RB_SOUL("rb-soul"),
    REGGAE_DUB("reggae-dub"),
    JAZZ_BLUES("jazz-blues"),
    FOLK_COUNTRY("folk-country"),
    CLASSICAL("classical"),
    SOUNDTRACK("soundtrack");

    companion object {

        fun findById(id: String): GenreId? {
            return values().firstOrNull { it.id == id }
        }
    }
}
