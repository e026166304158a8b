/*
 * Contract for turning album protos into album detail cache objects, with or without a Realm for
 * fallback lookups, and for resolving album id lists.
 */
package app.album.detail.convert

import app.album.detail.cache.AlbumDetailCache
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.AlbumProto
import io.realm.Realm

interface AlbumConverter {
    /**
     * dataSetで存在確認をとってmodelクラスに含める
     * ownerも同様
     */
    fun convert(realm: Realm, proto: AlbumProto, dataSet: DataSet): AlbumDetailCache
    fun convertDetached(proto: AlbumProto, dataSet: DataSet): AlbumDetailCache
    fun convertList(realm: Realm, ids: List<String>, dataSet: DataSet): List<AlbumDetailCache>
}
