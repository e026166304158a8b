package app.blocking.query

import app.blocking.model.UserBlockStatus
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface BlockQueryAction {
    
    /**
     * Returns a Flowable of UserBlockStatus values, each emission wrapped in d1.
     */
    operator fun invoke(): Flowable<d1<UserBlockStatus>>
}
