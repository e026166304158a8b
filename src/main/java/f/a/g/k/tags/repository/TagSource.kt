package f.a.g.k.tags.repository

import app.tag.model.Tag
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface TagSource {

    /**
     * Streams one tag by id, each emission wrapped in d1.
     */
    fun loadTag(tagId: String): Flowable<d1<Tag>>
}
