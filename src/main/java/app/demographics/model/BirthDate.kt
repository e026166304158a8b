/*
 * Stored birth date for a user, with -1 marking an unknown year, month or day.
 */
package app.demographics.model

import io.realm.RealmObject

open class BirthDate : RealmObject() {

    var userId: String = ""

    var visible: Boolean = false

    var year: Int = -1

    var month: Int = -1

    var day: Int = -1

}
