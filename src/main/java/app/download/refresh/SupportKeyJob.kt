/*
 * A job that is invoked like a function and returns a Completable for its work.
 */
package app.download.refresh

import io.reactivex.rxjava3.core.Completable

interface SupportKeyJob {
    operator fun invoke(): Completable
}
