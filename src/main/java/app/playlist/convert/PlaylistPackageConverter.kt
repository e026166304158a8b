/*
 * Contract for converting playlist package protos into PlaylistPackage entities, resolving linked
 * users and playlists through a Realm and a DataSet.
 */
package app.playlist.convert

import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.PlaylistPackageProto
import app.playlist.model.PlaylistPackage
import io.realm.Realm

interface PlaylistPackageConverter {
    fun convertPackage(
        proto: PlaylistPackageProto,
        realm: Realm,
        dataSet: DataSet
    ): PlaylistPackage

    /**
     * Accepts a null list as well as a list of packages.
     */
    fun convertPackages(
        protos: List<PlaylistPackageProto>?,
        realm: Realm,
        dataSet: DataSet
    ): List<PlaylistPackage>
}
