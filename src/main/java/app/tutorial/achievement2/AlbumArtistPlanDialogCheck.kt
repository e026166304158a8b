/*
 * Decides whether an album dialog should be shown to an artist-plan subscriber. The first
 * subscription status is read, and standard and free users get false at once. Artist-plan users go
 * on to a tutorial flag; only while that flag is false is the album detail loaded in a Realm scope
 * and its tracks tested against the subscription's codes.
 */
package app.tutorial.achievement2

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import app.tutorial.TutorialReader
import album.AlbumDetailSource
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Single

class AlbumArtistPlanDialogCheck(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val tutorialAchievementQuery: TutorialReader,
    private val albumDetailQuery: AlbumDetailSource,
) : AlbumArtistPlanDialogChecker {
    /**
     * Only the first emitted status counts; if the status stream completes without one,
     * defaultIfEmpty turns the empty Maybe into false.
     */
    override fun shouldShowDialog2(albumId: String): Single<Boolean> {
        return subscriptionStatusQuery.observeStatus()
            .firstElement()
            .flatMapSingle { subscriptionStatus ->
                when (subscriptionStatus.status) {
                    Status.STANDARD, Status.FREE -> Single.just(false)
                    Status.ARTIST_PLAN -> shouldShowDialog(albumId, subscriptionStatus)
                }
            }
            .defaultIfEmpty(false)
    }

    private fun shouldShowDialog(albumId: String, subscriptionStatus: Subscription): Single<Boolean> {
        return tutorialAchievementQuery.observeAlbumContainsNotArtistPlansTrackDialogShown()
            .filter(::isNotTrue)
            .map { hasStandardTrackForAlbum(subscriptionStatus, albumId, it) }
            .defaultIfEmpty(false)
    }

    private fun isNotTrue(it: Boolean) = !it

    private fun hasStandardTrackForAlbum(
        subscriptionStatus: Subscription,
        albumId: String,
        it: Boolean
    ): Boolean {
        val artistPlanArtistIds = subscriptionStatus.codes

        // Gives null when no album detail is found or its playlists is null, which the elvis turns
        // into false; an empty track list also gives false through any.
        return realmUtil.withRealm {
            albumDetailQuery.loadAlbumDetail(albumId)
                .firstOrNull()
                ?.playlists
                ?.any { track ->
                    !track.isArtistInList(artistPlanArtistIds)
                }
        } ?: false
    }
}
