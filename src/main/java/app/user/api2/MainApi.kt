/*
 * Declares server calls for offline content, favorites, playlists, blocked users, account linking,
 * notifications, sync feeds, rooms and discovery. Writes and deletes return Completable, and reads
 * return a Single of a proto or result type. OfflineRequest builds the proto for each offline item
 * sent in the batch offline calls.
 */
package app.user.api2

import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.for_you.dto.ForYouContentsUpdateCheckResult
import fm.awa.data.proto.DemographicsRegisterProto
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.GroupsProto
import fm.awa.data.proto.IdProto
import fm.awa.data.proto.MyPlaylistsV4Proto
import fm.awa.data.proto.NewReleasesForUserProto
import fm.awa.data.proto.NotificationStatProto
import fm.awa.data.proto.NotificationsV6Proto
import fm.awa.data.proto.OfflineRequestProto
import fm.awa.data.proto.RoomCustomSectionsProto
import fm.awa.data.proto.RoomsProto
import fm.awa.data.proto.StartDiscoveryCreateRequestProto
import fm.awa.data.proto.StartDiscoveryProto
import fm.awa.data.proto.SyncLitesProto
import fm.awa.data.proto.SyncsProto
import fm.awa.data.proto.UpdateUserProfileProto
import fm.awa.data.proto.UserLinkedProto
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.proto.UserProfileProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MainApi {
    fun deleteAllOfflineAlbums(): Completable

    fun deleteAllOfflinePlaylists(): Completable

    fun deleteAllOfflineTracks(): Completable

    fun deleteBlockedUser(userId: String): Completable

    fun deleteFavoriteAlbum(albumId: String): Completable

    fun deleteFavoritePlaylist(playlistId: String): Completable

    /**
     * The link calls take credentials specific to each provider: an id token, an authorization
     * code, a Twitter user id with screen name and token pair, a Facebook access token with
     * expiration, or an email and password. The unlink calls take no arguments.
     */
    fun linkByGoogle(idToken: String): Completable

    fun unlinkByFacebook(): Completable

    /**
     * Takes albums, playlists and tracks as separate lists, with each element described by an
     * OfflineRequest.
     */
    fun deleteOfflineRequests(albums: List<OfflineRequest>, playlists: List<OfflineRequest>, tracks: List<OfflineRequest>): Completable

    fun deletePlaylist(playlistId: String): Completable

    fun unlinkByTwitter(): Completable

    fun linkByApple(authorizationCode: String): Completable

    fun unlinkByGoogle(): Completable

    fun unlinkByApple(): Completable

    fun editPlaylist(editPlaylist: EditPlaylist): Single<IdProto>

    fun getBlockingUsers(limit: Int, userId: Long?): Single<UserProfileListV5Proto>

    fun getForYouContents(date: Boolean, useCachedFamiliarArtist: Boolean): Single<ForYouProto>

    fun getForYouContentsUpdateCheck(): Single<ForYouContentsUpdateCheckResult>

    fun getMe(): Single<UserProfileProto>

    fun getMyPlaylistsV4(albumId: List<String>): Single<MyPlaylistsV4Proto>

    fun getNewReleaseAlbums(limit: Int, offset: Int): Single<NewReleasesForUserProto>

    fun getNotificationStat(): Single<NotificationStatProto>

    fun getNotifications(limit: Int, offset: Int, from: String): Single<NotificationsV6Proto>

    /**
     * kind is a comma-separated list of content kind keys, with one since cursor for each kind.
     */
    fun getSyncFavoritesLite(limit: Int, kind: String, sinceAlbum: Long, sinceArtist: Long, sinceTrack: Long, sincePlaylist: Long, sinceUser: Long): Single<SyncLitesProto>

    /**
     * Like the other Lite sync calls, this returns SyncLitesProto; here it is keyed by a playlist
     * id and a lastSyncedAt value.
     */
    fun getSyncMyPlaylistsLite(playlistId: Int, lastSyncedAt: Long): Single<SyncLitesProto>

    /**
     * Unlike the Lite variants, this returns a full SyncsProto and takes an explicit limit along
     * with lastSyncedAt.
     */
    fun getSyncOfflines(albumId: Int, playlistId: Long, limit: Long, lastSyncedAt: Long): Single<SyncsProto>

    fun getSyncUserBlocksLite(id: Int, lastSyncedAt: Long): Single<SyncLitesProto>

    fun getRecommendedRooms(limit: Int): Single<RoomsProto>

    fun getRoomCustomSections(): Single<RoomCustomSectionsProto>

    fun getRoomHistories(limit: Int): Single<RoomsProto>

    fun getStartDiscovery2(): Single<StartDiscoveryProto>

    fun getUserGroup(): Single<GroupsProto>

    fun getUserLinked(): Single<UserLinkedProto>

    fun putDemographics(demographicsRegisterProto: DemographicsRegisterProto): Completable

    fun putFavoritePlaylist(playlistId: String, addedAt: Long): Completable

    fun putMe(request: UpdateUserProfileProto): Completable

    fun putNotificationStat(): Completable

    fun putOfflineAlbum(albumId: String, addedAt: Long): Completable

    fun putOfflineTrack(trackId: String, offlinedAt: Long): Completable

    fun linkByTwitter(userId: String, screenName: String, authToken: String, authTokenSecret: String): Completable

    /**
     * Takes the same three OfflineRequest lists as deleteOfflineRequests.
     */
    fun postOfflineRequests(albums: List<OfflineRequest>, playlists: List<OfflineRequest>, tracks: List<OfflineRequest>): Completable

    fun resetNotificationStat(): Completable

    /**
     * Only the description is nullable; the title, public flag, track ids and tag names must
     * always be supplied.
     */
    fun updatePlaylist(playlistId: String, playlistTitle: String, playlistDescription: String?, isPublic: Boolean, trackIds: List<String>, tagNames: List<String>): Completable

    fun linkByEmail(email: String, password: String): Completable

    fun linkByFacebook(userId: String, accessToken: String, expirationDate: Long): Completable

    fun createStartDiscovery(request: StartDiscoveryCreateRequestProto): Completable

    /**
     * Pairs a content id with an offlinedAt value that defaults to 0. As a data class, two
     * requests with equal fields compare equal.
     */
    data class OfflineRequest(
            val contentId: String,
            val offlinedAt: Long = 0
    ) {
        // A negative offlinedAt leaves the field unset in the proto.
        val offlineRequestProto: OfflineRequestProto
            get() {
                // Builds a new proto on every read, because the property is a getter with no
                // backing field.
                return OfflineRequestProto.Builder()
                        .contentId(contentId)
                        .also {
                            // With the default, OfflineRequest("x") gives a proto whose offlinedAt
                            // is 0, because 0 passes this check; only values below 0 are skipped.
                            if (offlinedAt >= 0) {
                                it.offlinedAt(offlinedAt)
                            }
                        }
                        .build()
            }
    }

}
