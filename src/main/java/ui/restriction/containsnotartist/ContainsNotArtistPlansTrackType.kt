/*
 * Content kinds this notice can appear for, each marked as shown separately.
 */
package ui.restriction.containsnotartist

enum class ContainsNotArtistPlansTrackType {
    ALBUM, PLAYLIST
}
