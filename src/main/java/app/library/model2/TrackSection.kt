/*
 * Realm-persisted record that holds an ordered UserRankItem list with a key, id and timestamp.
 */
package app.library.model2

import f.a.e.i3.user.model.UserRankItem
import io.realm.RealmList
import io.realm.RealmObject

open class TrackSection (
    var key: String = "id",
    var id: Long = 0,
    var timestamp: Long = 0,
    var items: RealmList<UserRankItem> = RealmList()
) : RealmObject()
