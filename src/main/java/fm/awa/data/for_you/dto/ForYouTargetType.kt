/*
 * Sealed set of fixed singleton filters, each exposing the content types it admits as a list.
 */
package fm.awa.data.for_you.dto

sealed class ForYouTargetType {
    abstract val types: List<ForYouContentType>

    object ForAll : ForYouTargetType() {
        // Every enum constant except UNKNOWN, in declaration order, so constants added to the enum
        // join this list automatically.
        override val types: List<ForYouContentType> = ForYouContentType.values().filter { type ->
            type != ForYouContentType.UNKNOWN
        }
    }

    object ForPlaylistContentOnly : ForYouTargetType() {
        override val types: List<ForYouContentType> = listOf(
            ForYouContentType.PLAYLIST,
            ForYouContentType.TRACK_GALLERY
        )
    }

    /**
     * Superset of ForPlaylistContentOnly. Both lists start with PLAYLIST and end with
     * TRACK_GALLERY.
     */
    object ForSingleContentOnly : ForYouTargetType() {
        override val types: List<ForYouContentType> = listOf(
            ForYouContentType.PLAYLIST,
            ForYouContentType.ARTIST,
            ForYouContentType.ALBUM,
            ForYouContentType.TRACK,
            ForYouContentType.TRACK_GALLERY
        )
    }
}
