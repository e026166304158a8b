package app.data.realm

import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Realm

abstract class BaseRealmRepository(
        private val realmUtil: RealmUtil,
) {

    /**
     * Order: onBeforeTransaction runs before the realm is opened, onRealmTransaction runs with it
     * open, then transaction is handed to it.executeTransaction. The realm is released afterwards, even on
     * failure. Both hooks do nothing here.
     */
    fun runTransaction(transaction: (realm: Realm) -> Unit) {
        onBeforeTransaction()
        realmUtil.withRealm {
            onRealmTransaction(it)
            it.executeTransaction(transaction)
        }
    }

    /**
     * transaction実行前の追加処理
     */
    protected fun onBeforeTransaction() {
    }

    /**
     * realm が open された状態でtransaction実行前の追加処理
     */
    protected fun onRealmTransaction(realm: Realm) {
    }

    protected fun insertDataSet(realm: Realm, dataSet: DataSet) {
        realm.insertOrUpdate(dataSet.artists.values)
        realm.insertOrUpdate(dataSet.albums.values)
        realm.insertOrUpdate(dataSet.tracks.values)
        realm.insertOrUpdate(dataSet.playlists.values)
        realm.insertOrUpdate(dataSet.users.values)
    }

    @JvmName("insertDataSetInto")
    protected fun Realm.insertDataSet(dataSet: DataSet) = insertDataSet(this, dataSet)

    protected fun <T : RealmObject> queryObject(block: (Realm) -> T): T {
        return realmUtil.withRealm(block)
    }

    protected fun <T> queryValue(block: (Realm) -> T): T {
        return realmUtil.withRealm(block)
    }

    protected fun <T : RealmObject> queryList(block: (Realm) -> RealmResults<T>): RealmResults<T> {
        return realmUtil.withRealm(block)
    }
}
