/*
 * Contract for the unsent history action, invoked with no arguments.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface UnsentHistoryAction {
    operator fun invoke(): Completable
}
