/*
 * Declares an invocable trends-content sync that reports only completion or error.
 */
package app.chart.content

import io.reactivex.rxjava3.core.Completable

/**
 * トレンドのコンテンツを供給します。
 */
interface TrendsContentSupplier {

    operator fun invoke(): Completable
}
