package app.blocking.query

import app.blocking.model.UserBlockStatus
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface BlockQueryAction {
    
    /**
     * Returns a Flowable of UserBlockStatus values, each emission wrapped in RealmResults.
     */
    operator fun invoke(): Flowable<RealmResults<UserBlockStatus>>
}
