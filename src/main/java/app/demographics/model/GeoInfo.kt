/*
 * Stored location for a user, with latitude and longitude held as text plus a visibility flag.
 */
package app.demographics.model

import io.realm.RealmObject

open class GeoInfo : RealmObject() {

    var userId: String = ""

    var visible: Boolean = false

    var latitude: String = ""

    var longitude: String = ""

}
