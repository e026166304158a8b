/*
 * Contract for streaming the topical tags as Realm results, with no arguments.
 */
package f.a.g.k.tags.repository

import app.tag.model.TopicalTags
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface TopicalTagsSource {

    operator fun invoke(): Flowable<RealmResults<TopicalTags>>
}
