/*
 * Declares an invocable trends-comment sync that reports only completion or error.
 */
package app.chart.content

import io.reactivex.rxjava3.core.Completable

/**
 * トレンドのコメントを供給します。
 */
interface TrendsCommentContentSupplier {

    operator fun invoke(): Completable
}
