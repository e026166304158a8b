package app.blocking.query

import app.blocking.model.UserProfile
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface BlockingUsersQueryAction {
    
    /**
     * Returns a Flowable of blocked user profiles, each emission wrapped in RealmResults.
     */
    operator fun invoke(): Flowable<RealmResults<UserProfile>>
}
