package app.blocking.query

import app.blocking.model.UserProfile
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface BlockingUsersQueryAction {
    
    /**
     * Returns a Flowable of blocked user profiles, each emission wrapped in d1.
     */
    operator fun invoke(): Flowable<d1<UserProfile>>
}
