/*
 * Stored prefecture choice for a user, kept as an integer key plus a visibility flag.
 */
package app.demographics.model

import io.realm.RealmObject

open class PrefectureInfo : RealmObject() {

    var userId: String = ""

    var visible: Boolean = false

    var key: Int = 0

}
