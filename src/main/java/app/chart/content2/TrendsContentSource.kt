package app.chart.content2

import app.library.model2.ItemDetailState
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Invoked as a function to stream item detail state for trends.
 */
interface TrendsContentSource {
    operator fun invoke(): Flowable<d1<ItemDetailState>>
}
