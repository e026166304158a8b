/*
 * Streams the topical tags from the local reader, handing the no-argument get call to
 * deferFlowable as a lambda.
 */
package f.a.g.k.tags.repository

import app.core.data.tag.TopicalTagsReader
import app.tag.model.TopicalTags
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class TopicalTagsRepository(
    private val topicalTagsQuery: TopicalTagsReader
) : TopicalTagsSource {

    override fun invoke(): Flowable<RealmResults<TopicalTags>> {
        return deferFlowable { topicalTagsQuery.get() }
    }
}
