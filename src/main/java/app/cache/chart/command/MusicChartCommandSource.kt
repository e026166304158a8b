/*
 * Declares a callable command that yields only a Completable result.
 */
package app.cache.chart.command

import io.reactivex.rxjava3.core.Completable

interface MusicChartCommandSource {
    operator fun invoke(): Completable
}
