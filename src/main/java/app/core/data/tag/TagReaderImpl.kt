/*
 * Reads a tag by passing its id directly to TagStore.queryById, with no network call.
 */
package app.core.data.tag

import app.tag.model.Tag
import app.tag.repository.TagStore
import io.realm.RealmResults

internal class TagReaderImpl(
    private val tagRepository: TagStore
) : TagReader {
    override fun getTag(tagId: String): RealmResults<Tag> {
        return tagRepository.queryById(tagId)
    }
}
