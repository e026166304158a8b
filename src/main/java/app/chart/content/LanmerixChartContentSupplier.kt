/*
 * Declares an invocable chart-content sync that reports only completion or error.
 */
package app.chart.content

import io.reactivex.rxjava3.core.Completable

/**
 * プレイリスターチャートの音楽コンテンツを供給します。
 */
interface LanmerixChartContentSupplier {

    operator fun invoke(): Completable
}
