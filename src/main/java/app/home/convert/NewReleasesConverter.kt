/*
 * Declares how a user's new-releases payload is resolved into a list of AlbumDetailCache using a
 * realm and data set.
 */
package app.home.convert

import app.album.detail.cache.AlbumDetailCache
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.NewReleasesForUserProto
import io.realm.Realm

interface NewReleasesConverter {
    fun toNewReleases(
        realm: Realm,
        newReleases: NewReleasesForUserProto,
        dataSet: DataSet
    ) : List<AlbumDetailCache>
}
