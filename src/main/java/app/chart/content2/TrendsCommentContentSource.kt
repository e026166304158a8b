package app.chart.content2

import app.library.model2.SearchState
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Invoked as a function to stream search state for trends comments.
 */
interface TrendsCommentContentSource {
    operator fun invoke(): Flowable<d1<SearchState>>
}
