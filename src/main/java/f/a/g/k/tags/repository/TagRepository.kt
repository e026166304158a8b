/*
 * Streams one tag by id from the local reader, handing the lookup to deferFlowable as a lambda.
 */
package f.a.g.k.tags.repository

import app.core.data.tag.TagReader
import app.tag.model.Tag
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class TagRepository(
    private val tagQuery: TagReader
) : TagSource {

    override fun loadTag(tagId: String): Flowable<RealmResults<Tag>> {
        return deferFlowable { tagQuery.getTag(tagId) }
    }
}
