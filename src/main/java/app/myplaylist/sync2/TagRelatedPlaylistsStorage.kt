/*
 * Contract for a tag's related playlists paged by offset. Merge appends a page to the stored list,
 * replace writes a fresh list with a given offset, and the getter reads the stored offset.
 */
package app.myplaylist.sync2

import app.playlist.model.TagRelatedPlaylists
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.TagRelatedPlaylistsProto
import io.realm.RealmResults

interface TagRelatedPlaylistsStorage {
    fun mergeTagRelatedPlaylists(tagId: String, proto: TagRelatedPlaylistsProto, dataSetProto: DataSetProto?, count: Int, offset: Int)
    fun replaceTagRelatedPlaylists(tagId: String, proto: TagRelatedPlaylistsProto, dataSetProto: DataSetProto?, offset: Int)
    fun observeTagRelatedPlaylists(tagId: String): RealmResults<TagRelatedPlaylists>
    fun getTagRelatedPlaylistsOffset(tagId: String): Int?
}
