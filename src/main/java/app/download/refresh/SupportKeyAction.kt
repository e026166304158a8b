/*
 * An action that is invoked like a function and reports its outcome as a Completable.
 */
package app.download.refresh

import io.reactivex.rxjava3.core.Completable

interface SupportKeyAction {
    operator fun invoke(): Completable
}
