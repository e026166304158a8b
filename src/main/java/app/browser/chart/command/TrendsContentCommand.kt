/*
 * Declares one operator invoke returning a Completable, letting callers run the command like a
 * function.
 */
package app.browser.chart.command

import io.reactivex.rxjava3.core.Completable

interface TrendsContentCommand {
    operator fun invoke(): Completable
}
