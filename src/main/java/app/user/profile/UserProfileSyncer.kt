/*
 * Contract for refreshing cached user profiles from the server and updating the caller's own
 * profile, each returned as a Completable.
 */
package app.user.profile

import fm.awa.data.image.dto.LocalStorageImage
import io.reactivex.rxjava3.core.Completable

interface UserProfileSyncer {

    fun syncMyProfile(): Completable

    fun syncUserProfile(userId: String): Completable

    fun updateMyProfile(name: String, description: String, userImage: LocalStorageImage?, deleteImage: Boolean): Completable

    fun syncUserProfiles(userIds: List<String>): Completable

}
