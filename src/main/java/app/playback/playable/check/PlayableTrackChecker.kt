/*
 * Decides whether a downloaded track may be played, as a Completable that completes when playback
 * is allowed and errors when it is not. checkPlayableDownload takes the first subscription status
 * and branches on it: FREE always fails, STANDARD always passes, and ARTIST_PLAN looks the track
 * up through Realm and checks its artists against the subscription's codes. Both restriction
 * errors carry the PLAYBACK_DOWNLOADED_CONTENT event type.
 */
package app.playback.playable.check

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import app.track.TrackQuery
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable

// サブスクリプション状態とトラックの詳細を照合しダウンロードデータの再生可否をチェックして結果を返す
class PlayableTrackChecker(
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val trackQuery: TrackQuery
) : DownloadPlaybackChecker {

    /**
     * The status stream is cut to one value; if it ends without emitting, the throw inside
     * doOnComplete reaches the subscriber as an IllegalStateException error instead of a silent
     * completion.
     */
    override fun checkPlayableDownload(trackId: String): Completable {
        return subscriptionStatusQuery.observeStatus()
            // 最初の購読状態のみを使う
            .firstElement()
            // 購読状態が取得できなかった場合は例外をスロー
            .doOnComplete { throwSubscriptionNotFound() }
            .flatMapCompletable { checkPlayableBySubscription(trackId = trackId, subscription = it) }
    }

    private fun checkPlayableBySubscription(trackId: String, subscription: Subscription): Completable {
        return when (subscription.status) {
            Status.FREE -> {
                // サブスク未契約時、失敗扱いで返す
                Completable.error(RestrictedToFreeUserException(GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT))
            }
            Status.STANDARD -> {
                // サブスク契約時、処理成功として通す
                Completable.complete()
            }
            Status.ARTIST_PLAN -> {
                checkPlayableTrackByTrackId(subscriptionStatus = subscription, trackId = trackId)
            }
        }
    }

    private fun throwSubscriptionNotFound(): Nothing = throw IllegalStateException("not found subscription status")

    // ARTIST PLAN 時の再生可否チェック
    fun checkPlayableTrackByTrackId(subscriptionStatus: Subscription, trackId: String): Completable {
        // defer postpones the Realm lookup until subscription, so each subscriber reads the track
        // data as it is then, not as it was when this method was called.
        return Completable.defer {
            queryArtistPlanPlayable(trackId = trackId, subscriptionStatus = subscriptionStatus)
        }
    }

    private fun queryArtistPlanPlayable(trackId: String, subscriptionStatus: Subscription): Completable {
        return realmUtil.withRealm {
            val isArtistPlaylist =
                // ArtistPlan で標準の再生権限を持つトラックか否かをRealmから引いて確認
                trackQuery.getTracks(trackId).firstOrNull()
                    ?.isArtistInList(subscriptionStatus.codes)

            // A null result, from no matching track or a null isArtistInList, is let through the
            // same as true; in this when, only false fails, with
            // RestrictedToArtistPlanUserException.
            when (isArtistPlaylist) {
                null -> Completable.complete()
                true -> Completable.complete()
                false -> Completable.error(
                    RestrictedToArtistPlanUserException(GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT)
                )
            }
        }
    }
}
