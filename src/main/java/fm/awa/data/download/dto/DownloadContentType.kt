/*
 * Kinds of downloadable content: single tracks, albums or playlists.
 */
package fm.awa.data.download.dto

enum class DownloadContentType {
    TRACK,
    ALBUM,
    PLAYLIST
}
