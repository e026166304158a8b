package app.tag.api

import fm.awa.data.proto.RelatedTagsProto
import fm.awa.data.proto.TagProto
import fm.awa.data.proto.TagRelatedPlaylistsProto
import fm.awa.data.proto.TopicalTagsProto
import g.a.u.b.y

interface TagApi {

    fun getTag(tagId: String): y<TagProto>

    fun getRelatedTags(tagId: String, limit: Int): y<RelatedTagsProto>

    /**
     * Paged by offset and limit, unlike getRelatedTags, which takes only a limit.
     */
    fun getTopicalTags(offset: Int, limit: Int): y<TopicalTagsProto>

    /**
     * Takes several tag ids in one call, bounded by offset and limit.
     */
    fun getRelatedPlaylists(tagIds: List<String>, offset: Int, limit: Int): y<TagRelatedPlaylistsProto>
}
