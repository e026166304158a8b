/*
 * Ties a Realm instance to a lifecycle: it is acquired in onCreate and handed back to RealmUtil in
 * onDestroy.
 */
package fm.awa.liverpool.util

import app.data.realm.RealmUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.realm.Realm

class RealmLifecycleObserver(private val realmUtil: RealmUtil) : DefaultLifecycleObserver {

    private var realm: Realm? = null

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        // A failure in get is swallowed, which leaves realm null for onDestroy.
        runCatching {
            realm = realmUtil.get()
        }
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        realmUtil.releaseRealm(realm)
        realm = null
    }
}
