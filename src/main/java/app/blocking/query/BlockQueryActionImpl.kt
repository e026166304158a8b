/*
 * Exposes the provider's observed user block statuses as a Flowable of RealmResults, with the
 * provider call placed in a lambda handed to deferFlowable rather than being made directly in
 * invoke.
 */
package app.blocking.query

import f.a.e.blocking.UserBlockStatusProvider
import app.blocking.model.UserBlockStatus
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class BlockQueryActionImpl(private val blockQuery: UserBlockStatusProvider) : BlockQueryAction {
    
    override operator fun invoke(): Flowable<RealmResults<UserBlockStatus>> {
        return deferFlowable { blockQuery.observeUserBlockStatus() }
    }
}
