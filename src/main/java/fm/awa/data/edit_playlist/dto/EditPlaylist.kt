/*
 * Playlist under edit, bundling its metadata, selected tracks and tags along with their limits.
 */
package fm.awa.data.edit_playlist.dto

data class EditPlaylist(val metadata: EditPlaylistMetadata, val tracks: List<EditPlaylistSelectedTrack>, val tags: List<EditPlaylistInputTag>) {

    companion object {
        const val TRACK_LIMIT = 100
        const val INPUT_TAG_LIMIT_COUNT = 10

        /**
         * With 9 tags one more can be added; at 10, none can.
         */
        fun isInputTagAddable(inputTagsSize: Int): Boolean {
            return inputTagsSize < INPUT_TAG_LIMIT_COUNT
        }
    }
}
