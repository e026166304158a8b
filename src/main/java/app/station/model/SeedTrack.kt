/*
 * Realm-persisted seed track holding its id, name and album id.
 */
package app.station.model

import io.realm.RealmObject

open class SeedTrack : RealmObject() {

  var id: String = ""

  var name: String = ""

  var albumId: String = ""
}
