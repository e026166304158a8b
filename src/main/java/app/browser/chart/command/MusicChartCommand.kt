/*
 * Declares one operator invoke returning a Completable, so instances are called like functions.
 */
package app.browser.chart.command

import io.reactivex.rxjava3.core.Completable

interface MusicChartCommand {
    operator fun invoke(): Completable
}
