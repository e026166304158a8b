/*
 * Contract for a Flowable of Int totals, obtained as source().
 */
package app.offline.notdownloaded

import io.reactivex.rxjava3.core.Flowable

interface NotDownloadedCountSource {
    operator fun invoke(): Flowable<Int>
}
