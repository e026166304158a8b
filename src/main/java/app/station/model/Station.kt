/*
 * Realm-persisted station with an id, a label, an optional seed, and creation and update times.
 */
package app.station.model

import io.realm.RealmObject

open class Station : RealmObject() {

  var id: String = ""

  var label: String = ""

  var seed: StationSeed? = null

  var createdAt: Long = 0

  var updatedAt: Long = 0
}
