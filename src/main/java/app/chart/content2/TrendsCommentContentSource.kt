/*
 * Contract invoked as a function to stream SearchState results for trend comments.
 */
package app.chart.content2

import app.library.model2.SearchState
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TrendsCommentContentSource {
    operator fun invoke(): Flowable<RealmResults<SearchState>>
}
