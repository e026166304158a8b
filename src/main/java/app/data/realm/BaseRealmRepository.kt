package app.data.realm

import fm.awa.data.dataset.dto.DataSet
import app.realm.a1
import app.realm.d1
import app.realm.l0

abstract class BaseRealmRepository(
        private val realmUtil: RealmUtil,
) {

    /**
     * Order: onBeforeTransaction runs before the realm is opened, onRealmTransaction runs with it
     * open, then transaction is handed to it.d1. The realm is released afterwards, even on
     * failure. Both hooks do nothing here.
     */
    fun runTransaction(transaction: (realm: l0) -> Unit) {
        onBeforeTransaction()
        realmUtil.withRealm {
            onRealmTransaction(it)
            it.d1(transaction)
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
    protected fun onRealmTransaction(realm: l0) {
    }

    protected fun insertDataSet(realm: l0, dataSet: DataSet) {
        realm.w1(dataSet.artists.values)
        realm.w1(dataSet.albums.values)
        realm.w1(dataSet.tracks.values)
        realm.w1(dataSet.playlists.values)
        realm.w1(dataSet.users.values)
    }

    protected fun <T : a1> queryObject(block: (l0) -> T): T {
        return realmUtil.withRealm(block)
    }

    protected fun <T> queryValue(block: (l0) -> T): T {
        return realmUtil.withRealm(block)
    }

    protected fun <T : a1> queryList(block: (l0) -> d1<T>): d1<T> {
        return realmUtil.withRealm(block)
    }
}
