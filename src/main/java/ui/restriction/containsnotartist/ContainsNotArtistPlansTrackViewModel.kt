/*
 * Records that the not-artist-plans notice was shown, using a separate provider for albums and for
 * playlists.
 */
package ui.restriction.containsnotartist

import androidx.lifecycle.ViewModel
import app.tutorial.achievement.TutorialAchievementProvider
import app.tutorial.achievement.TutorialNextAchievementProvider
import fm.awa.common.rx.subscribeWithoutError

class ContainsNotArtistPlansTrackViewModel(
    private val markAlbumContainsNotArtistPlansTrackDialogShown: TutorialAchievementProvider,
    private val markPlaylistContainsNotArtistPlansTrackDialogShown: TutorialNextAchievementProvider,
) : ViewModel() {

    /**
     * Each provider is invoked to build the marking work, which is subscribed right away. No
     * handle is kept to cancel it.
     */
    fun onDismiss(type: ContainsNotArtistPlansTrackType) {
        when (type) {
            ContainsNotArtistPlansTrackType.ALBUM -> {
                markAlbumContainsNotArtistPlansTrackDialogShown().subscribeWithoutError()
            }
            ContainsNotArtistPlansTrackType.PLAYLIST -> {
                markPlaylistContainsNotArtistPlansTrackDialogShown().subscribeWithoutError()
            }
        }
    }
}
