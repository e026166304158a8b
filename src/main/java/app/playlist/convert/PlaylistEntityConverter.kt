/*
 * Contract for turning a playlist proto, or site playlist protos or ids resolved against a
 * DataSet, into Playlist entities. The list methods take a save flag that defaults to true, and
 * one method works without a Realm.
 */
package app.playlist.convert

import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.PlaylistProto
import fm.awa.data.proto.SitePlaylistV4Proto
import io.realm.Realm

interface PlaylistEntityConverter {
    fun toEntity(realm: Realm, proto: PlaylistProto, dataSet: DataSet): Playlist
    fun toEntitiesByIds(realm: Realm, sitePlaylistIds: List<String>, dataSet: DataSet, save: Boolean = true): List<Playlist>
    fun toEntities(realm: Realm, siteProtos: List<SitePlaylistV4Proto>, dataSet: DataSet, save: Boolean = true): List<Playlist>
    fun toEntityWithoutRealm(proto: PlaylistProto, dataSet: DataSet): Playlist
}
