package fm.awa.liverpool.util

import app.data.realm.RealmUtil
import c.r.d_2
import c.r.o_2
import io.realm.Realm

class RealmLifecycleObserver(private val realmUtil: RealmUtil) : d_2 {

    private var realm: Realm? = null

    override fun b(lifecycleOwner: o_2) {
        // A failure is swallowed, leaving the previous realm reference in place.
        runCatching {
            realm = realmUtil.realm
        }
    }

    override fun g(lifecycleOwner: o_2) {
        // The field may be null here if obtaining the realm failed.
        realmUtil.releaseRealm(realm)
        realm = null
    }
}
