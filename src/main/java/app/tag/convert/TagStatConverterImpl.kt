/*
 * Produces a TagStat even when the protobuf is null.
 */
package app.tag.convert

import app.longOrZero
import app.tag.model.TagStat
import fm.awa.data.proto.TagStatProto

internal class TagStatConverterImpl : TagStatConverter {

    override fun convert(proto: TagStatProto?, tagId: String): TagStat =
        TagStat().apply {
            this.tagId = tagId
            // The safe call passes null into longOrZero when the stat protobuf is missing.
            this.playlists = proto?.playlists.longOrZero()
        }
}
