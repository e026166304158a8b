/*
 * Models the rating dialog stages as a sealed type with Never, Stage1 and Stage2, each turning a
 * user's activity counts into optional dialog content. Impl picks the stage from account age in
 * seconds. It returns Never for accounts created before V2_RELEASE_UNIX_TIME, uses the DrameZa day
 * thresholds when staff mode is active, and uses the 35 and 95 day defaults otherwise. Only Stage1
 * can build content; Never and Stage2 always return null.
 */
package rating.strategy

import app.Clock
import app.analytics.screen.ReviewEvent
import app.staff.DrameZaQuery
import fm.awa.liverpool.domain.rating.model.RatingDialogContent
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

sealed class RatingDialogStrategy {

    /**
     * A null result means no content; otherwise the content carries the events that qualified.
     */
    abstract fun createContent(
        favoriteTrackCount: Long,
        favoriteArtistCount: Long,
        createPlaylistCount: Long,
        publishPlaylistCount: Long,
        isRankedIn: Boolean,
        favoritedMeCount: Long,
        favoritedMyPlaylistCount: Long
    ): RatingDialogContent?

    companion object {
        // Users created before this Unix time never get the rating dialog
        const val V2_RELEASE_UNIX_TIME: Long = 1548601200L
        // Both thresholds are in seconds: 35 days is 3,024,000 and 95 days is 8,208,000.
        val STAGE_1_THRESHOLD: Long = TimeUnit.DAYS.toSeconds(35)
        val STAGE_2_THRESHOLD: Long = TimeUnit.DAYS.toSeconds(95)
    }

    /**
     * Not a stage itself; it only chooses which stage object applies.
     */
    class Impl(
        private val clock: Clock,
        private val drameZaQuery: DrameZaQuery
    ) {

        fun observeStage(createdAtSec: Long): Single<RatingDialogStrategy> {
            if (createdAtSec < V2_RELEASE_UNIX_TIME) {
                return Single.just(Never)
            }
            // Elapsed time here uses the plain clock, without the one-hour buffer the gate adds.
            return observeStageByElapsed(clock.seconds() - createdAtSec)
        }

        /**
         * The comparisons are strict: 40 days (3,456,000 s) gives Stage1, exactly 35 days gives
         * Never, and 96 days gives Stage2.
         */
        fun createDefault(diff: Long): RatingDialogStrategy {
            return when {
                diff > STAGE_2_THRESHOLD -> Stage2
                diff > STAGE_1_THRESHOLD -> Stage1
                else -> Never
            }
        }

        // Staff mode may override the stage thresholds; otherwise the defaults apply
        fun observeStageByElapsed(diff: Long): Single<RatingDialogStrategy> {
            // Only the first emitted config is used, and the default applies when none arrives or
            // staff mode is off. createDefault runs while the chain is built even when unused, and
            // an error from the query is passed on.
            return drameZaQuery.findDrameZa()
                .firstElement()
                .filter { it.staffModeActive }
                .map { config ->
                    Timber.i("Thresholds of RatingDialog are overridden. Stage1: ${config.ratingThresholdDaysStage1} days, Stage2: ${config.ratingThresholdDaysStage2} days.")
                    // Day counts are converted to seconds so they compare with diff; e.g. a Stage1
                    // value of 10 days means more than 864,000 s.
                    when {
                        diff > TimeUnit.DAYS.toSeconds(config.ratingThresholdDaysStage2.toLong()) -> Stage2
                        diff > TimeUnit.DAYS.toSeconds(config.ratingThresholdDaysStage1.toLong()) -> Stage1
                        else -> Never
                    }
                }
                .defaultIfEmpty(createDefault(diff))
        }
    }

    object Never : RatingDialogStrategy() {
        override fun createContent(
            favoriteTrackCount: Long,
            favoriteArtistCount: Long,
            createPlaylistCount: Long,
            publishPlaylistCount: Long,
            isRankedIn: Boolean,
            favoritedMeCount: Long,
            favoritedMyPlaylistCount: Long
        ): RatingDialogContent? {
            return null
        }
    }

    object Stage1 : RatingDialogStrategy() {
        override fun createContent(
            favoriteTrackCount: Long,
            favoriteArtistCount: Long,
            createPlaylistCount: Long,
            publishPlaylistCount: Long,
            isRankedIn: Boolean,
            favoritedMeCount: Long,
            favoritedMyPlaylistCount: Long
        ): RatingDialogContent? {
            // Any count above 2000 suppresses the dialog even if other conditions qualify;
            // isRankedIn is not part of this cap.
            if (favoriteTrackCount > 2000 || favoriteArtistCount > 2000 ||
                createPlaylistCount > 2000 || publishPlaylistCount > 2000 ||
                favoritedMeCount > 2000 || favoritedMyPlaylistCount > 2000) {
                return null
            }

            // Each condition that is met adds one event in this fixed order; e.g. 30 favorite
            // tracks with every other input zero or false gives only REVIEW_FAVORITE_TRACK.
            val events = ArrayList<ReviewEvent>().apply {
                if (favoriteTrackCount >= 30) add(ReviewEvent.REVIEW_FAVORITE_TRACK)
                if (favoriteArtistCount >= 8) add(ReviewEvent.REVIEW_FAVORITE_ARTIST)
                if (createPlaylistCount >= 5) add(ReviewEvent.REVIEW_CREATE_PLAYLIST)
                if (publishPlaylistCount >= 2) add(ReviewEvent.REVIEW_PUBLISH_PLAYLIST)
                if (isRankedIn) add(ReviewEvent.REVIEW_RANK_IN)
                if (favoritedMeCount >= 1) add(ReviewEvent.REVIEW_FAVORITED_ME)
                if (favoritedMyPlaylistCount >= 1) add(ReviewEvent.REVIEW_FAVORITED_MY_PLAYLIST)
            }.takeIf { it.isNotEmpty() }

            // When no event qualifies the result is null, so an empty list never reaches
            // RatingDialogContent.
            return events?.let { RatingDialogContent(it) }
        }
    }

    object Stage2 : RatingDialogStrategy() {
        override fun createContent(
            favoriteTrackCount: Long,
            favoriteArtistCount: Long,
            createPlaylistCount: Long,
            publishPlaylistCount: Long,
            isRankedIn: Boolean,
            favoritedMeCount: Long,
            favoritedMyPlaylistCount: Long
        ): RatingDialogContent? {
            return null
        }
    }
}
