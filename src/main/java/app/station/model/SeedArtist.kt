/*
 * Realm-persisted seed artist with an id and a name; the class is open so Realm can subclass it.
 */
package app.station.model

import io.realm.RealmObject

open class SeedArtist : RealmObject() {

  var id: String = ""

  var name: String = ""
}
