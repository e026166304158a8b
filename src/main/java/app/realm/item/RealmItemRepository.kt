/*
 * Looks up Demographics records by id through Realm. It passes a shared all-by-id query to the
 * queryList helper inherited from the base repository.
 */
package app.realm.item

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.demographics.model.Demographics
import io.realm.RealmResults

class RealmItemRepository(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), ItemRepository {

    override fun findById(
        id: String
    ): RealmResults<Demographics> {
        // queryList supplies the realm, and the query is built from the given id and the
        // Demographics class.
        return queryList { realm ->
            RealmQueries.findAllById(
                realm = realm,
                id = id,
                clazz = Demographics::class.java
            )
        }
    }
}
