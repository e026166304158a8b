/*
 * Realm-stored distributor record holding its id and an optional, separately modeled name.
 */
package f.a.e.o0.model

import io.realm.RealmObject

open class Distributor : RealmObject() {
    var distributorId: String = ""
    var distributorName: DistributorName? = null
}
