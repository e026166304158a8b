package app.tag.repository

import app.tag.model.TopicalTags
import fm.awa.data.proto.TopicalTagsProto
import app.realm.d1

interface TopicalTagsStore {
    fun saveTopicalTags(proto: TopicalTagsProto)
    /**
     * Callers must handle null, though TopicalTagsRepository.get() always returns a value.
     */
    fun get(): d1<TopicalTags>?
}
