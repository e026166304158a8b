/*
 * Runs a single web page side effect as a Completable.
 */
package app.web.page.action

import io.reactivex.rxjava3.core.Completable

interface WebPageAction {
    operator fun invoke(): Completable
}
