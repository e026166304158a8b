/*
 * Keeps the local user-profile cache in step with the server and pushes edits to the caller's own
 * profile, all as Completables on the io scheduler. Fetch paths pull protos from MainApi or
 * UserApi and hand them to UserProfileRepository to save, and nothing runs until a Completable is
 * subscribed. syncUserProfiles first reads the cache inside a Realm scope to skip ids it already
 * holds, then passes the rest to syncByIds.
 */
package app.user.profile

import android.util.Base64
import app.user.api2.MainApi
import app.data.realm.RealmUtil
import user.api.UserApi
import user.cache.UserProfileRepository
import fm.awa.data.image.dto.ImageUtil
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.proto.UpdateUserProfileProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okio.ByteString

class UserProfileSyncImpl(
    private val realmUtil: RealmUtil,
    private val meApi: MainApi,
    private val userApi: UserApi,
    private val userProfileRepository: UserProfileRepository,
    private val imageUtil: ImageUtil
) : UserProfileSyncer {

    /**
     * The fetched profile is saved as a side effect and the value is then dropped, so a failed
     * save surfaces as the Completable's error.
     */
    override fun syncMyProfile(): Completable {
        return meApi.getMe()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { userProfileRepository.saveUserProfile(it) }
            .ignoreElement()
    }

    override fun syncUserProfile(userId: String): Completable {
        return userApi.getUserProfileList(listOf(userId))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { userProfileRepository.saveUserProfileList(it) }
            .ignoreElement()
    }

    override fun updateMyProfile(name: String, description: String, userImage: LocalStorageImage?, deleteImage: Boolean): Completable {
        // Deferred so the image is read and encoded only on subscription, on the io thread.
        return Completable.defer {
            val imageBytes = userImage?.let {
                imageUtil.toBytes(it)
            }
            // deleteImage wins over a supplied image: with deleteImage true, both image fields
            // take their defaults even if userImage is given.
            val imageProto = if (deleteImage || imageBytes == null) {
                null
            } else {
                ByteString.of(*imageBytes)
            }

            val imageBase64 = if (deleteImage || imageBytes == null) {
                null
            } else {
                Base64.encodeToString(imageBytes, Base64.DEFAULT)
            }

            val proto = UpdateUserProfileProto.Builder()
                .name(name)
                .description(description)
                .image(imageProto ?: UpdateUserProfileProto.DEFAULT_IMAGE)
                .imageBase64(imageBase64 ?: "")
                .deleteImage(deleteImage)
                .build()

            meApi.putMe(proto)
        }.subscribeOn(Schedulers.io())
    }

    override fun syncUserProfiles(userIds: List<String>): Completable {
        return Completable.defer {
            // Only fetch the users that are not cached yet
            realmUtil.withRealm {
                val cachedUserIds = userProfileRepository
                    .getUserProfiles(userIds)
                    .map { it.id }
                // Example: ids [a, b, c] with only b cached leave [a, c]; if every id is cached
                // the list is empty and Completable.complete() is returned without a request.
                val filteredUserIds = userIds.minus(cachedUserIds)

                filteredUserIds
            }.takeIf { it.isNotEmpty() }?.let {
                syncByIds(it)
            } ?: Completable.complete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Batches run through flatMapSingle, so 250 ids make three requests of 100, 100 and 50, and an
     * error from any request ends the Completable.
     */
    fun syncByIds(userIds: List<String>): Completable {
        return Observable.fromIterable(userIds)
            .subscribeOn(Schedulers.io())
            // Request the users in batches of at most 100 ids
            .buffer(100)
            .flatMapSingle { batch ->
                userApi.getUserProfileList(batch)
            }.flatMapCompletable { userProfileList ->
                Completable.fromAction {
                    userProfileRepository.saveUserProfileList(userProfileList)
                }
            }
    }
}
