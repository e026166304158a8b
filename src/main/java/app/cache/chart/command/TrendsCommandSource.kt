/*
 * Declares a callable command whose outcome is only completion or error.
 */
package app.cache.chart.command

import io.reactivex.rxjava3.core.Completable

interface TrendsCommandSource {
    operator fun invoke(): Completable
}
