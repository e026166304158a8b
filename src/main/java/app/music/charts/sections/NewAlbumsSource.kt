/*
 * Contract for the cached new-albums SectionState: saveNewAlbums starts it with a total count, and
 * updateNewAlbums appends a page whose offset must match that count.
 */
package app.music.charts.sections

import app.library.model2.SectionState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.NewReleasesForUserProto
import io.realm.RealmResults

interface NewAlbumsSource {

    val totalCount: Int?

    fun get(): RealmResults<SectionState>

    fun updateNewAlbums(
        newAlbumsProto: NewReleasesForUserProto,
        dataSet: DataSetProto?,
        addCount: Int,
        offset: Int,
    )

    fun saveNewAlbums(
        newAlbumsProto: NewReleasesForUserProto,
        dataSet: DataSetProto?,
        totalCount: Int
    )
}
