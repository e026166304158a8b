/*
 * Implements the profile lookup by id by delegating to UserProfileProvider.fetchUserProfile inside
 * deferFlowable. The class is internal, so it is visible only within its module.
 */
package app.user.session

import app.user.profile.UserProfileProvider
import f.a.e.i3.user.model.UserProfileEntity
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class UserProfileByIdProviderImpl(
    private val userProfileQuery: UserProfileProvider
) : UserProfileByIdProvider {

    /**
     * Unlike the current-user providers, no device config is read here; whatever id is passed in
     * is looked up directly.
     */
    override fun getById(userId: String): Flowable<RealmResults<UserProfileEntity>> {
        return deferFlowable {
            userProfileQuery.fetchUserProfile(userId)
        }
    }
}
