/*
 * Realm-stored distributor name in Japanese and English, carrying the id of its distributor.
 */
package f.a.e.o0.model

import io.realm.RealmObject

open class DistributorName : RealmObject() {
    var distributorId: String = ""
    var japaneseName: String = ""
    var englishName: String = ""
}
