/*
 * Declares a read of the locally stored topical tags as RealmResults.
 */
package app.core.data.tag

import app.tag.model.TopicalTags
import io.realm.RealmResults

interface TopicalTagsReader {
    fun get(): RealmResults<TopicalTags>
}
