/*
 * Declares the remote calls for tags, each returning an RxJava Single that emits one protobuf
 * response; offset and limit page through topical tags and through playlists related to several
 * tags.
 */
package app.tag.api

import fm.awa.data.proto.RelatedTagsProto
import fm.awa.data.proto.TagProto
import fm.awa.data.proto.TagRelatedPlaylistsProto
import fm.awa.data.proto.TopicalTagsProto
import io.reactivex.rxjava3.core.Single

interface TagApi {

    fun getTag(tagId: String): Single<TagProto>

    fun getRelatedTags(tagId: String, limit: Int): Single<RelatedTagsProto>

    fun getTopicalTags(offset: Int, limit: Int): Single<TopicalTagsProto>

    fun getRelatedPlaylists(tagIds: List<String>, offset: Int, limit: Int): Single<TagRelatedPlaylistsProto>
}
