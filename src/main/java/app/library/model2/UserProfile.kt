/*
 * Realm-persisted user profile that stores identity, contact, biography, homepage and region
 * fields as strings, with empty strings as defaults.
 */
package app.library.model2

import app.realm.entity.StringEntity
import io.realm.RealmList
import io.realm.RealmObject

open class UserProfile (
    var key: String = "",
    var name: String = "",
    var nickname: String = "",
    var email: String = "",
    var phone: String = "",
    var avatars: RealmList<StringEntity> = RealmList(),
    var biography: String = "",
    var homepage: String = "",
    var region: String = "",
    var country: String = "",
    var locale: String = ""
) : RealmObject()
