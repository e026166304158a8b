/*
 * Decides whether a rating dialog should be shown and, if so, builds its content as a Maybe that
 * completes empty whenever a check fails. The stored rating config is checked first: the user must
 * not have opted out and the remind time must have passed. Next, the subscription must be standard
 * with a normal or past-due type, the last crash must be older than seven days, and a user id must
 * be known. The user's creation time then picks a strategy, which turns favorite, playlist and
 * ranking counts into the content.
 */
package app.rating.content

import app.Clock
import app.crashlog.CrashLogSource
import app.data.realm.RealmUtil
import app.deviceconfig.DeviceConfigProvider
import app.favorite.sync.FavoriteArtistQuery
import app.favorite.sync.FavoriteTrackQuery
import app.myplaylist.sync.MyPlaylistSource
import app.purchase.SubscriptionStatusSource
import app.core.data.rating.RatingStateProvider as RatingConfigQuery
import app.core.data.rating.model.RatingConfig
import app.user.profile.UserProvider
import fm.awa.data.subscription.dto.Status
import fm.awa.data.subscription.dto.Type
import fm.awa.liverpool.domain.rating.model.RatingDialogContent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import rating.strategy.RatingDialogStrategy
import java.util.concurrent.TimeUnit

class RatingDialogContentUseCase(
    private val clock: Clock,
    private val realmUtil: RealmUtil,
    private val ratingConfigQuery: RatingConfigQuery,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val userQuery: UserProvider,
    private val crashLogQuery: CrashLogSource,
    private val favoriteTrackQuery: FavoriteTrackQuery,
    private val favoriteArtistQuery: FavoriteArtistQuery,
    private val myPlaylistQuery: MyPlaylistSource,
    private val ratingDialogStrategyFactory: RatingDialogStrategy.Impl,
) : RatingContentProvider {

    companion object {
        // A user counts as crash-free when the last crash is older than this.
        private val CRASH_FREE_THRESHOLD = TimeUnit.DAYS.toMillis(7)
    }

    override fun invoke(): Maybe<RatingDialogContent> {
        return ratingConfigQuery.get().flatMapMaybe { ratingConfig ->
            val currentTimeMillis = clock.millis()
            // Both conditions must hold; for example, with remindTimeInMillis 1000 and the clock
            // at 999, the result is Maybe.empty().
            val isReadyToShowDialog = ratingConfig.isNeverAskAgain.not()
                && currentTimeMillis >= ratingConfig.remindTimeInMillis

            if (isReadyToShowDialog) {
                // Each filter turns a false result into an empty Maybe, so user lookup, strategy
                // selection and counting run only for users who pass every earlier check.
                isTargetSubscriptionStatus()
                    .filter { it }
                    .flatMapSingle { isCrashFreeUser() }
                    .filter { it }
                    .flatMap { getMyUserId() }
                    .flatMap { myUserId ->
                        getRatingDialogStrategy(myUserId)
                            .flatMap {
                                getRatingDialogContent(it, ratingConfig, myUserId)
                            }
                    }
            } else {
                Maybe.empty()
            }
        }
    }

    private fun getMyUserId(): Maybe<String> {
        // A null from fromCallable completes the Maybe empty, so a missing device config or userId
        // ends the whole chain without an error.
        return Maybe.fromCallable {
            deviceConfigQuery.get()?.userId
        }
    }

    private fun getRatingDialogContent(
        strategy: RatingDialogStrategy,
        ratingConfig: RatingConfig,
        myUserId: String,
    ): Maybe<RatingDialogContent> {
        return Maybe.fromCallable {
            // These four counts are read before entering the Realm block; only the user stats and
            // playlist summaries below are read inside it.
            val favoriteTracks = favoriteTrackQuery.countFavoriteTracks()
            val favoriteArtists = favoriteArtistQuery.getTotalCount()
            val myPlaylists = myPlaylistQuery.count()
            val publishedPlaylists = myPlaylistQuery.countLocal()
            val isRankedIn = ratingConfig.isRankedInAchieved

            realmUtil.withRealmBlock {
                val myUser = userQuery.fetchUser(myUserId).firstOrNull()
                // A missing user or stat counts as zero favorites.
                val mySummaryFavoriteCount = myUser?.stat?.count ?: 0
                val mySummaryList = myPlaylistQuery.getAll()
                // Null entries and null nested fields add zero; for example, playlists favorited
                // 3, null and 5 sum to 8.
                val myPlaylistsFavoriteCount = mySummaryList.sumOf { it?.playlist?.source?.favorited ?: 0 }

                strategy.createContent(
                    favoriteTrackCount = favoriteTracks,
                    favoriteArtistCount = favoriteArtists,
                    createPlaylistCount = myPlaylists,
                    publishPlaylistCount = publishedPlaylists,
                    isRankedIn = isRankedIn,
                    favoritedMeCount = mySummaryFavoriteCount.toLong(),
                    favoritedMyPlaylistCount = myPlaylistsFavoriteCount.toLong(),
                )
            }
        }
    }

    private fun isTargetSubscriptionStatus(): Single<Boolean> {
        return Single.fromCallable {
            realmUtil.withRealmBlock {
                val subscription = subscriptionStatusQuery.get()
                    .firstOrNull()

                // Only the first subscription record is checked, and having no record means the
                // user is not a target.
                subscription != null
                    && subscription.status == Status.STANDARD
                    && (subscription.type == Type.NORMAL || subscription.type == Type.PAST_DUE)
            }
        }
    }

    private fun isCrashFreeUser(): Single<Boolean> {
        return crashLogQuery.get().map { crashLog ->
            val currentTimeMillis = clock.millis()

            // The comparison is strict, so a crash exactly seven days (604,800,000 ms) before now
            // still fails the check.
            crashLog.lastCrashTimeInMillis < currentTimeMillis - CRASH_FREE_THRESHOLD
        }
    }

    private fun getRatingDialogStrategy(myUserId: String): Maybe<RatingDialogStrategy> {
        // A null createdAt, from a missing user or field, completes empty, so observeStage is
        // never called with null.
        return Maybe.fromCallable<Long> {
            realmUtil.withRealmBlock {
                userQuery.fetchUser(myUserId).firstOrNull()?.createdAt
            }
        }.flatMapSingle {
            // The Single from observeStage is adapted back into the Maybe chain, so the chosen
            // strategy feeds getRatingDialogContent.
            ratingDialogStrategyFactory.observeStage(it)
        }
    }

}
