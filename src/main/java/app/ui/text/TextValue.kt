/*
 * Realm-persisted holder for one nullable text string, empty by default.
 */
package app.ui.text

import io.realm.RealmObject

open class TextValue : RealmObject() {
    var text: String? = ""
}
