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
import g.a.u.b.c_2
import g.a.u.b.y

interface MainApi {
    fun deleteAllOfflineAlbums(): c_2

    fun deleteAllOfflinePlaylists(): c_2

    fun deleteAllOfflineTracks(): c_2

    fun deleteBlockedUser(userId: String): c_2

    fun deleteFavoriteAlbum(albumId: String): c_2

    fun deleteFavoritePlaylist(playlistId: String): c_2

    fun deleteFavoriteTrack(trackId: String): c_2

    fun deleteMe(): c_2

    /**
     * Albums, playlists and tracks go as three separate lists of OfflineRequest. Any of them may
     * be empty.
     */
    fun deleteOfflineRequests(albums: List<OfflineRequest>, playlists: List<OfflineRequest>, tracks: List<OfflineRequest>): c_2

    fun deletePlaylist(playlistId: String): c_2

    fun deleteAllNotifications(): c_2

    fun deleteRoomHistory(roomId: String): c_2

    fun deleteAllRoomHistories(): c_2

    fun deleteSyncState(): c_2

    fun editPlaylist(editPlaylist: EditPlaylist): y<IdProto>

    fun getBlockingUsers(limit: Int, userId: Long?): y<UserProfileListV5Proto>

    fun getForYouContents(date: Boolean, useCachedFamiliarArtist: Boolean): y<ForYouProto>

    fun getForYouContentsUpdateCheck(): y<ForYouContentsUpdateCheckResult>

    fun getMe(): y<UserProfileProto>

    fun getMyPlaylistsV4(albumId: List<String>): y<MyPlaylistsV4Proto>

    fun getNewReleaseAlbums(limit: Int, offset: Int): y<NewReleasesForUserProto>

    fun getNotificationStat(): y<NotificationStatProto>

    fun getNotifications(limit: Int, offset: Int, from: String): y<NotificationsV6Proto>

    /**
     * This sync call takes lastSyncedAt as a String, while the other sync calls take it as a Long.
     */
    fun getSyncFavoritesLite(limit: Int, lastSyncedAt: String, sinceTrackId: Long, sinceAlbumId: Long, sincePlaylistId: Long, syncedAt: Long, sinceArtistId: Long): y<SyncLitesProto>

    fun getSyncMyPlaylistsLite(playlistId: Int, lastSyncedAt: Long): y<SyncLitesProto>

    fun getSyncOfflines(albumId: Int, playlistId: Long, limit: Long, lastSyncedAt: Long): y<SyncsProto>

    fun getSyncUserBlocksLite(id: Int, lastSyncedAt: Long): y<SyncLitesProto>

    fun getRecommendedRooms(limit: Int): y<RoomsProto>

    fun getRoomCustomSections(): y<RoomCustomSectionsProto>

    fun getRoomHistories(limit: Int): y<RoomsProto>

    fun getStartDiscovery2(): y<StartDiscoveryProto>

    fun getUserGroup(): y<GroupsProto>

    fun getUserLinked(): y<UserLinkedProto>

    fun putDemographics(demographicsRegisterProto: DemographicsRegisterProto): c_2

    fun putFavoritePlaylist(playlistId: String, addedAt: Long): c_2

    fun putMe(request: UpdateUserProfileProto): c_2

    fun putNotificationStat(): c_2

    fun putOfflineAlbum(albumId: String, addedAt: Long): c_2

    fun putOfflineTrack(trackId: String, offlinedAt: Long): c_2

    fun putUserProfileLink(userProfileLinkType: String, urlOfUserProfileLink: String, url: String, id: String): c_2

    /**
     * Takes the same three-list shape as deleteOfflineRequests.
     */
    fun postOfflineRequests(albums: List<OfflineRequest>, playlists: List<OfflineRequest>, tracks: List<OfflineRequest>): c_2

    fun resetNotificationStat(): c_2

    fun createPlaylist(title: String, description: String, thumbnailUrl: String?, isPublic: Boolean, addedAt: List<String>, playlistId: List<String>): c_2

    fun updatePlaylistTitle(title: String, playlistDetailRequest: String): c_2

    fun addTrackToPlaylist(playlistId: String, trackId: String, addedAt: Long): c_2

    fun createStartDiscovery(request: StartDiscoveryCreateRequestProto): c_2

    /**
     * One content entry for the offline request calls. offlinedAt defaults to 0.
     */
    data class OfflineRequest(
            val contentId: String,
            val offlinedAt: Long = 0
    ) {
        // A negative offlinedAt leaves the field unset in the proto.
        val offlineRequestProto: OfflineRequestProto
            get() {
                // This is a getter with no backing field, so each read builds a new proto.
                return OfflineRequestProto.Builder()
                        .contentId(contentId)
                        .also {
                            // Zero counts as set and is sent. Only a negative value leaves the
                            // field out, so the default of 0 is always written.
                            if (offlinedAt >= 0) {
                                it.offlinedAt(offlinedAt)
                            }
                        }
                        .build()
            }
    }

}
