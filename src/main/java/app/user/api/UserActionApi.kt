package app.user.api

import io.reactivex.rxjava3.core.Completable

interface UserActionApi {
    /**
     * Every field is nullable; the Completable carries no result, only success or failure.
     */
    fun updateProfile(profileImageId: String?, name: String?, description: String?): Completable

    fun updateCredentials(newEmailAddress: String?, newPassword: String?): Completable
}
