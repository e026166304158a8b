/*
 * Wraps the Play in-app review API in RxJava. createReviewFlow requests review info, then launches
 * the review screen, and completes once the launch task finishes. requestReviewSoon waits on the
 * rating gate and only issues a request. Both paths share one ReviewManager, created lazily from
 * the application context.
 */
package app.ui.review

import androidx.appcompat.app.AppCompatActivity
import app.rating.content.RatingDialogGate
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

class ReviewFlow(
    private val activity: AppCompatActivity,
    private val couldShowRatingDialogSoon: RatingDialogGate,
) {
    private val reviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(activity.applicationContext)
    }

    fun createReviewFlow(): Completable = Completable
        .create { it.requestAndLaunchReview() }

    private fun CompletableEmitter.requestAndLaunchReview() {
        reviewManager
            .requestReviewFlow()
            .addOnCompleteListener { request: Task<ReviewInfo> -> this.launchReviewFlow(request) }
    }

    /**
     * A failed request ends the Completable with an error, and the review screen is never
     * launched.
     */
    private fun CompletableEmitter.launchReviewFlow(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            reviewManager
                .launchReviewFlow(activity, reviewInfo)
                .addOnCompleteListener { completable: Task<Void> -> this.completeReview(completable) }
        } else {
            this.onError(RuntimeException("Request In-App-Review-Flow failed."))
        }
    }

    /**
     * Completes even if the launch task failed, so callers cannot tell whether a review was shown.
     */
    private fun CompletableEmitter.completeReview(task: Task<Void>) {
        onComplete()
    }

    fun requestReviewSoon(): Completable = couldShowRatingDialogSoon()
        .flatMapCompletable { this.requestReviewAfterPrompt(Unit) }

    private fun requestReviewAfterPrompt(unit: Unit) = Completable
        .fromAction { this.requestReview() }

    // Only issues the review request; its result is not used here.
    private fun requestReview() {
        val reviewManager = this.reviewManager
        reviewManager.requestReviewFlow()
    }
}
