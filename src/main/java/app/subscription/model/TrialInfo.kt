/*
 * Realm-persisted trial description holding an id, an ArtistEntity platform, a count, a duration,
 * a level and text labels, with no derived logic.
 */
package app.subscription.model

import app.discovery.model.ArtistEntity
import io.realm.RealmObject

open class TrialInfo(
  var id: String = "",
  var platform: ArtistEntity? = null,
  var count: Int = 0,
  var duration: Int = 0,
  var level: Int = 0,
  var name: String = "",
  var label: String = "",
  var status: String = ""
) : RealmObject()
