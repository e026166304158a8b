package f.a.g.k.tags.repository

import app.tag.model.Tag
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface TagSource {

    /**
     * Streams one tag by id, each emission wrapped in RealmResults.
     */
    fun loadTag(tagId: String): Flowable<RealmResults<Tag>>
}
