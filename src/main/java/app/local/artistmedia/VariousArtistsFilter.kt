/*
 * Recognises various-artist names by exact, case-sensitive matching against a fixed set of
 * spellings.
 */
package app.local.artistmedia

import app.local.library.model.LocalAlbum
import app.local.library.model.LocalArtistMediaInfo

val VariousArtistNames = hashSetOf(
    "Various Artists",
    "Various Artist",
    "V.A",
    "V.A.",
    "VA",
    "V/A",
    "ヴァリアスアーティスト",
    "ヴァリアスアーティスツ",
    "バリアスア-テイスト",
    "バリアスア-テイスツ"
)

fun LocalArtistMediaInfo.isVariousArtistTrack(): Boolean {
    return VariousArtistNames.contains(name)
}

fun LocalAlbum.isVariousArtistAlbum(): Boolean {
    // Checks the album's artistName, not its name; getCompilationAlbumIds relies on this check.
    return VariousArtistNames.contains(artistName)
}
