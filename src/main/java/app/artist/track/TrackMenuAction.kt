package app.artist.track

/**
 * Actions from an artist's track list, currently only opening a track menu.
 */
sealed class TrackMenuAction {
    /**
     * トラックメニューを開く
     * @param artistId アーティストID
     * @param trackId トラックID
     */
    data class TrackMenu(
        val artistId: String,
        val trackId: String
    ) : TrackMenuAction()
}
