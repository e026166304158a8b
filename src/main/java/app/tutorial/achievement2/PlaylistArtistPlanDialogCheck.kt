/*
 * Decides whether a playlist dialog should be shown to an artist-plan subscriber. It takes the
 * same path as the album check: first the subscription status, then a tutorial flag, and only
 * while that flag is false a Realm-scoped look at the playlist's tracks. Standard and free users,
 * an already-true flag and any empty stream all give false.
 */
package app.tutorial.achievement2

import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.myplaylist.sync.PlaylistProvider
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import app.tutorial.TutorialReader
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Single

class PlaylistArtistPlanDialogCheck(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val tutorialAchievementQuery: TutorialReader,
    private val myPlaylistQuery: MyPlaylistSource,
    private val playlistQuery: PlaylistProvider,
) : PlaylistArtistPlanDialogChecker {
    override fun shouldShowDialog3(playlistId: String): Single<Boolean> {
        return subscriptionStatusQuery.observeStatus()
            .firstElement()
            .flatMapSingle { subscriptionStatus ->
                when (subscriptionStatus.status) {
                    Status.STANDARD, Status.FREE -> Single.just(false)
                    Status.ARTIST_PLAN -> shouldShowDialog(playlistId, subscriptionStatus)
                }
            }
            .defaultIfEmpty(false)
    }

    private fun shouldShowDialog(
        playlistId: String,
        subscriptionStatus: Subscription
    ): Single<Boolean> {
        return tutorialAchievementQuery.observePlaylistContainsNotArtistPlansTrackDialogShown()
            .filter(::isNotTrue)
            .map { hasStandardTrackForPlaylist(subscriptionStatus, playlistId, it) }
            .defaultIfEmpty(false)
    }

    private fun isNotTrue(it: Boolean) = !it

    private fun hasStandardTrackForPlaylist(
        subscriptionStatus: Subscription,
        playlistId: String,
        playlistShow: Boolean
    ): Boolean {
        val artistPlanArtistIds = subscriptionStatus.codes

        return realmUtil.withRealm {
            // Looks in the user's own playlists first and falls back to the playlist provider only
            // when that lookup finds nothing or its artworks is null; if both give null, the
            // result is false.
            val tracks = myPlaylistQuery.findById(playlistId).firstOrNull()?.artworks
                ?: playlistQuery.getPlaylist(playlistId).firstOrNull()?.artworks
            tracks?.any { track ->
                !track.isArtistInList(artistPlanArtistIds)
            }
        } ?: false
    }
}
