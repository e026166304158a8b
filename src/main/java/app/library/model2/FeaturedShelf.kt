/*
 * Realm-persisted shelf that holds an ordered UserRankItem list, keyed uniquely by key, with a
 * sortOrder, timestamp and position.
 */
package app.library.model2

import io.realm.annotations.PrimaryKey
import f.a.e.i3.user.model.UserRankItem
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The key defaults to "id", so records created without setting it share one primary key and
 * overwrite or clash with each other.
 */
open class FeaturedShelf (
    @PrimaryKey
    var key: String = "id",
    var id: Long = 0,
    var sortOrder: Long = 0,
    var timestamp: Long = 0,
    var position: Long = 0,
    var items: RealmList<UserRankItem> = RealmList()
) : RealmObject()
