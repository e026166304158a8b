/*
 * Declares an invocable music-chart sync that reports only completion or error.
 */
package app.chart.content

import io.reactivex.rxjava3.core.Completable

/**
 * ミュージックチャートの音楽コンテンツを供給します。
 */
interface MusicChartContentSupplier {

    operator fun invoke(): Completable
}
