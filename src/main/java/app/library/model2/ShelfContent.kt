/*
 * Realm-persisted record that holds an ordered UserRankItem list with a position, identified by a
 * unique key.
 */
package app.library.model2

import io.realm.annotations.PrimaryKey
import f.a.e.i3.user.model.UserRankItem
import io.realm.RealmList
import io.realm.RealmObject

open class ShelfContent (
    @PrimaryKey
    var key: String = "",
    var id: Long = 0,
    var position: Long = 0,
    var items: RealmList<UserRankItem> = RealmList()
) : RealmObject()
