/*
 * Realm profile with name, email and phone strings, each defaulting to empty.
 */
package app.library.model2

import io.realm.RealmObject

open class Profile : RealmObject() {
    var name: String = ""
    var email: String = ""
    var phone: String = ""
}
