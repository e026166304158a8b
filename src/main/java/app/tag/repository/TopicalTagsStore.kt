/*
 * Declares how topical tags are saved from a proto and read back without a key.
 */
package app.tag.repository

import app.tag.model.TopicalTags
import fm.awa.data.proto.TopicalTagsProto
import io.realm.RealmResults

interface TopicalTagsStore {
    fun saveTopicalTags(proto: TopicalTagsProto)
    fun get(): RealmResults<TopicalTags>
}
