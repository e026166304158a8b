/*
 * Declares a lookup that returns Realm results of Demographics records matching an id.
 */
package app.realm.item

import app.demographics.model.Demographics
import io.realm.RealmResults

interface ItemRepository {

    fun findById(id: String): RealmResults<Demographics>
}
