/*
 * Forwards the tag id unchanged to TagSync.syncTag and returns its Completable.
 */
package app.playlist.tags

import app.core.data.tag.TagSync
import io.reactivex.rxjava3.core.Completable

class TagSourceImpl(
    private val tagCommand: TagSync
) : TagSource {
    override fun invoke(tagId: String): Completable {
        return tagCommand.syncTag(tagId)
    }
}
