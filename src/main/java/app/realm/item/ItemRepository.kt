package app.realm.item

import app.demographics.model.Demographics
import app.realm.d1

interface ItemRepository {

    /**
     * RealmItemRepository implements this as a list query matching id.
     */
    fun findById(id: String): d1<Demographics>
}
