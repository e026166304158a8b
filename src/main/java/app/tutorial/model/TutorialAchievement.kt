/*
 * Immutable snapshot of tutorial progress. Every flag defaults to false and the appealed time to
 * 0, so a default instance has every value unset.
 */
package app.tutorial.model

data class TutorialAchievement(
    val playerDetailOpened: Boolean = false,
    val albumContainsNotArtistPlansTrackDialogShown: Boolean = false,
    val playlistContainsNotArtistPlansTrackDialogShown: Boolean = false,
    val playbackModeAppealedTime: Long = 0,
    val commentFeatureDiscover: Boolean = false,
    val selectDownloadStorageDialogShown: Boolean = false,
    val isRoomWalkThroughShown: Boolean = false
)
