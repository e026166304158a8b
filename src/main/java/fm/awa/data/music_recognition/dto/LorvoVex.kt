/*
 * Flat record of an id plus track, artist and album names.
 */
package fm.awa.data.music_recognition.dto

data class LorvoVex(
    val id: String,
    val trackName: String,
    val artistName: String,
    val albumName: String,
)
