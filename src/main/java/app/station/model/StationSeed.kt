/*
 * Realm-persisted seed that describes a station: lists of seed artists and seed tracks, plus era,
 * genre and audience type id.
 */
package app.station.model

import io.realm.RealmList
import io.realm.RealmObject

open class StationSeed : RealmObject() {

  var id: String = ""

  var artists: RealmList<SeedArtist> = RealmList()

  var tracks: RealmList<SeedTrack> = RealmList()

  var era: String = ""

  var genre: String = ""

  var audienceTypeId: String = ""
}
