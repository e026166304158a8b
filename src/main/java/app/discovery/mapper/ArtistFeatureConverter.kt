/*
 * Contract for mapping a feature proto into a top-tracks entity with a given rank, using an open
 * Realm and the DataSet.
 */
package app.discovery.mapper

import app.discovery.model.ArtistTopTracksEntity
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ArtistFeatureProto
import io.realm.Realm

interface ArtistFeatureConverter {
    fun convert(realm: Realm, proto: ArtistFeatureProto, dataSet: DataSet, rank: Int): ArtistTopTracksEntity
}
