package app.playlist.tags

import app.core.data.tag.TagSync
import g.a.u.b.c_2

class TagSourceImpl(
    private val tagCommand: TagSync
) : TagSource {
    override fun invoke(tagId: String): c_2 {
        // tagId is forwarded unchanged; nothing here validates or caches it.
        return tagCommand.syncTag(tagId)
    }
}
