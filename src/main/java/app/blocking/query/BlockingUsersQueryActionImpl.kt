/*
 * Exposes the blocked-user profiles from the source's get call as a Flowable of RealmResults, with
 * that call placed in a lambda handed to deferFlowable rather than being made directly in invoke.
 */
package app.blocking.query

import f.a.e.blocking.BlockingUsersSource
import app.blocking.model.UserProfile
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class BlockingUsersQueryActionImpl(private val blockingUsersQuery: BlockingUsersSource) : BlockingUsersQueryAction {
    
    override operator fun invoke(): Flowable<RealmResults<UserProfile>> {
        return deferFlowable { blockingUsersQuery.get() }
    }
}
