/*
 * Shows the playlist detail track menu guide only once the tutorial reader reports the player
 * detail as opened; a false flag completes empty without asking the delegate, while true defers to
 * it.
 */
package guide.visibility

import app.tutorial.TutorialReader
import fm.awa.data.guide.dto.GuideType
import guide.visibility.delegate.ShouldShowGuideByIdDelegate
import io.reactivex.rxjava3.core.Maybe

internal class PlaylistDetailShouldShowImpl(
    private val shouldShowGuideByIdDelegate: ShouldShowGuideByIdDelegate,
    private val tutorialAchievementQuery: TutorialReader
) : PlaylistDetailShouldShow {

    override fun invoke(): Maybe<Unit> = tutorialAchievementQuery.observePlayerDetailOpened()
        .filter { it }
        .flatMap {
            shouldShowGuideByIdDelegate(GuideType.PLAYLIST_DETAIL_TRACK_MENU)
        }
}
