/*
 * Declares a local lookup of a tag by id, returned as RealmResults.
 */
package app.core.data.tag

import app.tag.model.Tag
import io.realm.RealmResults

interface TagReader {
    fun getTag(tagId: String): RealmResults<Tag>
}
