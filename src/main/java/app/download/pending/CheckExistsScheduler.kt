/*
 * Abstracts scheduling a check as a Completable that callers subscribe to.
 */
package app.download.pending

import io.reactivex.rxjava3.core.Completable

interface CheckExistsScheduler {
    fun scheduleCheck(): Completable
}
