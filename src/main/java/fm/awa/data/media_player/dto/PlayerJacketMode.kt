/*
 * Enumerates two player jacket modes, THUMBNAIL and LYRICS.
 */
package fm.awa.data.media_player.dto

enum class PlayerJacketMode {
    THUMBNAIL,
    LYRICS
}
