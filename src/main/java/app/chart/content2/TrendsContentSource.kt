/*
 * Contract invoked as a function to stream trend ItemDetailState results.
 */
package app.chart.content2

import app.library.model2.ItemDetailState
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TrendsContentSource {
    operator fun invoke(): Flowable<RealmResults<ItemDetailState>>
}
