/*
 * Implements MainApi's account-scoped calls against the /v4, /v5 and /v6 me endpoints by
 * delegating to the Retrofit Service interface declared at the bottom. Most public methods build
 * any request proto from their arguments, call one Service method that returns an RxJava Single or
 * Completable, and resume errors through a per-call private handler that passes the throwable to
 * toErrorSingle or toErrorCompletable. Offline-content writes build OfflineRequestsProto bodies,
 * either for one item inside defer or for batches inside fromCallable, and skip the request when a
 * batch is empty. The for-you update check instead enqueues a raw HEAD call and turns its response
 * headers into a result through a Single emitter. Apart from the service and the Context handed to
 * BaseRemoteErrorHandler, the class keeps no state, so calls can be made in any order.
 */
package fm.awa.data.me.remote

import android.content.Context
import app.booleanOrFalse
import app.longOrZero
import app.module.data.network.BaseRemoteErrorHandler
import app.user.api2.MainApi
import app.user.api2.MainApi.OfflineRequest
import fm.awa.data.edit_playlist.dto.EditPlaylist
import fm.awa.data.for_you.dto.ForYouContentsUpdateCheckResult
import fm.awa.data.proto.CreatePlaylistV4Proto
import fm.awa.data.proto.DemographicsRegisterProto
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.GroupsProto
import fm.awa.data.proto.IdProto
import fm.awa.data.proto.MyPlaylistProto
import fm.awa.data.proto.MyPlaylistsV4Proto
import fm.awa.data.proto.NewArrivalsForUserProto
import fm.awa.data.proto.NewReleasesForUserProto
import fm.awa.data.proto.NotificationStatProto
import fm.awa.data.proto.NotificationsV6Proto
import fm.awa.data.proto.OfflineRequestProto
import fm.awa.data.proto.OfflineRequestsProto
import fm.awa.data.proto.PlaylistTrackProto
import fm.awa.data.proto.RoomCustomSectionsProto
import fm.awa.data.proto.RoomsProto
import fm.awa.data.proto.StartDiscoveryCreateRequestProto
import fm.awa.data.proto.StartDiscoveryProto
import fm.awa.data.proto.SyncLitesProto
import fm.awa.data.proto.SyncsProto
import fm.awa.data.proto.UpdateUserProfileProto
import fm.awa.data.proto.UserLinkedProto
import fm.awa.data.proto.UserLoginAppleProto
import fm.awa.data.proto.UserLoginFacebookProto
import fm.awa.data.proto.UserLoginGoogleProto
import fm.awa.data.proto.UserLoginProto
import fm.awa.data.proto.UserLoginTwitterProto
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.proto.UserProfileProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.IOException

/**
 * The primary constructor takes an already-built Service, so any Service implementation can be
 * passed in; the secondary constructor below derives one from a Retrofit instance.
 */
class MeApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), MainApi {

    /**
     * retrofit.create returns a proxy for Service; the Retrofit instance needs an RxJava 3 call
     * adapter for the Single and Completable return types and a converter for the proto bodies, or
     * the calls fail when they are made.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    /**
     * Plain GET of /v4/me/discoveries/start; the Single emits the decoded proto or an error
     * resumed through onStartDiscoveryError.
     */
    override fun getStartDiscovery2(): Single<StartDiscoveryProto> {
        return service.getStartDiscovery()
            .onErrorResumeNext { e -> onStartDiscoveryError(e) }
    }

    /**
     * Sends DELETE /v4/me/offlines with a body whose album list holds only albumId; defer builds
     * the proto at each subscription, so an exception while building arrives as onError and
     * reaches onDeleteOfflineAlbumError instead of being thrown from this call.
     */
    override fun deleteFavoriteAlbum(albumId: String): Completable {
        return Completable.defer { deleteOfflineAlbum(albumId) }
            .onErrorResumeNext { e -> onDeleteOfflineAlbumError(e) }
    }

    /**
     * The proto is built eagerly here, so an exception from the builder is thrown to the caller at
     * once rather than emitted; only failures of the POST to /v5/me/links/facebook pass through
     * onPostLinkFacebookError.
     */
    override fun linkByFacebook(userId: String, accessToken: String, expirationDate: Long): Completable {
        val request = UserLoginFacebookProto.Builder()
            .id(userId)
            .access_token(accessToken)
            .expiration_date(expirationDate)
            .build()
        return service.postLinkFacebook(request)
            .onErrorResumeNext { e -> onPostLinkFacebookError(e) }
    }

    /**
     * Same shape as linkByFacebook: the four arguments fill UserLoginTwitterProto, and let hands
     * the built proto straight to the POST to /v5/me/links/twitter.
     */
    override fun linkByTwitter(
        userId: String,
        screenName: String,
        authToken: String,
        authTokenSecret: String
    ): Completable =
        UserLoginTwitterProto.Builder()
            .id(userId)
            .screen_name(screenName)
            .auth_token(authToken)
            .auth_token_secret(authTokenSecret)
            .build()
            .let {
                service.postLinkTwitter(it)
                    .onErrorResumeNext { e -> onPostLinkTwitterError(e) }
            }

    /**
     * Sends PUT /v4/me/offlines with trackId and offlinedAt as the single entry of the track list;
     * built inside defer, so every subscription sends a fresh request.
     */
    override fun putOfflineAlbum(trackId: String, offlinedAt: Long): Completable {
        return Completable.defer { putOfflineTrackRequest(trackId, offlinedAt) }
            .onErrorResumeNext { e -> onPutOfflineTrackError(e) }
    }

    /**
     * fromCallable assembles one combined proto from the three lists at subscription time, then
     * flatMapCompletable sends it only when it holds at least one entry. For example, two tracks
     * and no playlists or albums give one PUT carrying a two-entry track list; three empty lists
     * send nothing and complete. Errors from building or sending both end in onAddOfflinesError.
     */
    override fun postOfflineRequests(addedTracks: List<OfflineRequest>, addedPlaylists: List<OfflineRequest>, addedAlbums: List<OfflineRequest>): Completable {
        return Single.fromCallable { buildAddedOfflineRequests(addedTracks, addedPlaylists, addedAlbums) }
            .flatMapCompletable { putOfflinesIfNotEmpty(it) }
            .onErrorResumeNext { onAddOfflinesError(it) }
    }

    /**
     * Issues DELETE /v4/me/offlines/tracks,playlists,albums, one request covering the three kinds
     * listed in that path.
     */
    override fun resetNotificationStat(): Completable {
        return service.deleteAllOfflines()
            .onErrorResumeNext { e -> onDeleteAllOfflinesError(e) }
    }

    /**
     * Sends PUT /v4/me/offlines with playlistId and offlinedAt as the single entry of the playlist
     * list, built lazily inside defer.
     */
    override fun putOfflineTrack(playlistId: String, offlinedAt: Long): Completable {
        return Completable.defer { putOfflinePlaylist(playlistId, offlinedAt) }
            .onErrorResumeNext { e -> onPutOfflinePlaylistError(e) }
    }

    /**
     * Replaces the playlist stored under playlistId by PUTting a full CreatePlaylistV4Proto; track
     * and tag order follows the input lists, so trackIds ["t1", "t2"] become two
     * PlaylistTrackProto entries in that order. playlistDescription may be null and is passed to
     * the builder as is.
     */
    override fun updatePlaylist(
        playlistId: String,
        playlistTitle: String,
        playlistDescription: String?,
        isPublic: Boolean,
        trackIds: List<String>,
        tagNames: List<String>
    ): Completable {
        val proto = CreatePlaylistV4Proto.Builder()
            .name(playlistTitle)
            .description(playlistDescription)
            .isPublic(isPublic)
            .tracks(trackIds.map { PlaylistTrackProto.Builder().id(it).build() })
            .tags(tagNames.map { CreatePlaylistV4Proto.TagProto.Builder().name(it).build() })
            .build()
        return service.putPlaylist(playlistId, proto)
            .onErrorResumeNext { e -> onPutPlaylistError(e) }
    }

    /**
     * The caller supplies the finished request proto; this method only sends it with PUT to
     * /v4/me/discoveries/start.
     */
    override fun createStartDiscovery(proto: StartDiscoveryCreateRequestProto): Completable {
        return service.putStartDiscovery(proto)
            .onErrorResumeNext { e -> onPutStartDiscoveryError(e) }
    }

    /**
     * Wraps the Google ID token in UserLoginGoogleProto and POSTs it to /v5/me/links/google.
     */
    override fun linkByGoogle(idToken: String): Completable {
        val proto = UserLoginGoogleProto.Builder()
            .idToken(idToken)
            .build()
        return service.postLinkGoogle(proto)
            .onErrorResumeNext { e -> onPostLinkGoogleError(e) }
    }

    /**
     * Sends DELETE /v4/me/offlines with a body whose track list holds only the given trackId;
     * built inside defer like the other single-item offline calls.
     */
    override fun deleteBlockedUser(trackId: String): Completable {
        return Completable.defer { deleteOfflineTrack(trackId) }
            .onErrorResumeNext { e -> onDeleteOfflineTrackError(e) }
    }

    override fun unlinkByGoogle(): Completable {
        return service.deleteLinkGoogle()
            .onErrorResumeNext { e -> onDeleteLinkGoogleError(e) }
    }

    /**
     * The email address goes into the proto's id field next to the password.
     */
    override fun linkByEmail(email: String, password: String): Completable {
        val proto = UserLoginProto.Builder()
            .id(email)
            .password(password)
            .build()
        return service.postLinkEmail(proto)
            .onErrorResumeNext { e -> onPostLinkEmailError(e) }
    }

    /**
     * Single.create runs fetchForYouContentsUpdateCheck once for each subscriber, so every
     * subscription issues its own HEAD request; an error emitted there is resumed through
     * onForYouContentsUpdateCheckError.
     */
    override fun getForYouContentsUpdateCheck(): Single<ForYouContentsUpdateCheckResult> {
        return Single.create<ForYouContentsUpdateCheckResult> { emitter ->
            fetchForYouContentsUpdateCheck(emitter)
        }.onErrorResumeNext { e -> onForYouContentsUpdateCheckError(e) }
    }

    /**
     * Clears every offline album with one DELETE on /v4/me/offlines/albums; no body is sent.
     */
    override fun deleteAllOfflineAlbums(): Completable {
        return service.deleteAllOfflineAlbums()
            .onErrorResumeNext { e -> onDeleteAllOfflineAlbumsError(e) }
    }

    /**
     * Clears every offline playlist with one DELETE on /v4/me/offlines/playlists.
     */
    override fun deleteAllOfflinePlaylists(): Completable {
        return service.deleteAllOfflinePlaylists()
            .onErrorResumeNext { e -> onDeleteAllOfflinePlaylistsError(e) }
    }

    /**
     * Clears every offline track with one DELETE on /v4/me/offlines/tracks.
     */
    override fun deleteAllOfflineTracks(): Completable {
        return service.deleteAllOfflineTracks()
            .onErrorResumeNext { e -> onDeleteAllOfflineTracksError(e) }
    }

    override fun deletePlaylist(playlistId: String): Completable {
        return service.deletePlaylist(playlistId)
            .onErrorResumeNext { e -> onDeletePlaylistError(e) }
    }

    /**
     * A null since is left out of the query string by Retrofit, so the first page is requested
     * with the limit alone.
     */
    override fun getBlockingUsers(limit: Int, since: Long?): Single<UserProfileListV5Proto> =
        service.getBlockingUsers(limit, since)
            .onErrorResumeNext { onBlockingUsersError(it) }

    /**
     * Retrofit writes the booleans as "true" or "false"; note the query key is noDataset, spelled
     * differently from the parameter.
     */
    override fun getForYouContents(
        noDataSet: Boolean,
        excludeLyricEngine: Boolean
    ): Single<ForYouProto> =
        service.getForYouContents(noDataSet, excludeLyricEngine)
            .onErrorResumeNext { onForYouContentsError(it) }

    override fun getMe(): Single<UserProfileProto> =
        service.getMe()
            .onErrorResumeNext { onMeError(it) }

    override fun getNewReleaseAlbums(limit: Int, offset: Int): Single<NewReleasesForUserProto> =
        service.getNewReleaseAlbums(limit, offset)
            .onErrorResumeNext { onNewReleaseAlbumsError(it) }

    override fun getNotificationStat(): Single<NotificationStatProto> =
        service.getNotificationStat()
            .onErrorResumeNext { onNotificationStatError(it) }

    /**
     * A blank lastId becomes null and Retrofit then omits last_id: "" or "  " requests the first
     * page, while "n42" sends last_id=n42.
     */
    override fun getNotifications(limit: Int, thumbLimit: Int, lastId: String): Single<NotificationsV6Proto> =
        service.getNotifications(limit, thumbLimit, lastId.takeIf { it.isNotBlank() })
            .onErrorResumeNext { onNotificationsError(it) }

    override fun getRecommendedRooms(limit: Int): Single<RoomsProto> =
        service.getRecommendedRooms(limit)
            .onErrorResumeNext { onRecommendedRoomsError(it) }

    override fun getRoomCustomSections(): Single<RoomCustomSectionsProto> =
        service.getRoomCustomSections()
            .onErrorResumeNext { onRoomCustomSectionsError(it) }

    override fun getRoomHistories(limit: Int): Single<RoomsProto> =
        service.getRoomHistories(limit)
            .onErrorResumeNext { onRoomHistoriesError(it) }

    /**
     * Each since value is a separate cursor per content kind, sent with the fixed sort=asc from
     * the endpoint path; all seven arguments are forwarded unchanged.
     */
    override fun getSyncFavoritesLite(
        limit: Int,
        kind: String,
        sinceAlbum: Long,
        sinceArtist: Long,
        sinceTrack: Long,
        sincePlaylist: Long,
        sinceUser: Long
    ): Single<SyncLitesProto> =
        service.getSyncFavoritesLite(limit, kind, sinceAlbum, sinceArtist, sinceTrack, sincePlaylist, sinceUser)
            .onErrorResumeNext { onSyncFavoritesLiteError(it) }

    /**
     * Pages through the user's own playlists from sinceMyPlaylist, in the ascending order fixed by
     * the endpoint path.
     */
    override fun getSyncMyPlaylistsLite(
        limit: Int,
        sinceMyPlaylist: Long
    ): Single<SyncLitesProto> =
        service.getSyncMyPlaylistsLite(limit, sinceMyPlaylist)
            .onErrorResumeNext { onSyncMyPlaylistsLiteError(it) }

    /**
     * Three independent cursors, one per offline content kind; the endpoint path fixes
     * sortOffline=asc.
     */
    override fun getSyncOfflines(
        limit: Int,
        sinceOfflinePlaylist: Long,
        sinceOfflineTrack: Long,
        sinceOfflineAlbum: Long
    ): Single<SyncsProto> =
        service.getSyncOfflines(limit, sinceOfflinePlaylist, sinceOfflineTrack, sinceOfflineAlbum)
            .onErrorResumeNext { onSyncOfflinesError(it) }

    /**
     * The since argument is sent under the query key sinceBlock.
     */
    override fun getSyncUserBlocksLite(
        limit: Int,
        since: Long
    ): Single<SyncLitesProto> =
        service.getSyncUserBlocksLite(limit, since)
            .onErrorResumeNext { onSyncUserBlocksLiteError(it) }

    override fun getUserGroup(): Single<GroupsProto> =
        service.getUserGroup()
            .onErrorResumeNext { onUserGroupError(it) }

    override fun getUserLinked(): Single<UserLinkedProto> =
        service.getUserLinked()
            .onErrorResumeNext { onUserLinkedError(it) }

    override fun unlinkByTwitter(): Completable {
        return service.deleteLinkTwitter()
            .onErrorResumeNext { e -> onDeleteLinkTwitterError(e) }
    }

    override fun unlinkByApple(): Completable {
        return service.deleteLinkApple()
            .onErrorResumeNext { e -> onDeleteLinkAppleError(e) }
    }

    override fun linkByApple(authorizationCode: String): Completable {
        val proto = UserLoginAppleProto.Builder()
            .authorizationCode(authorizationCode)
            .build()
        return service.postLinkApple(proto)
            .onErrorResumeNext { e -> onPostLinkAppleError(e) }
    }

    override fun unlinkByFacebook(): Completable {
        return service.deleteLinkFacebook()
            .onErrorResumeNext { e -> onDeleteLinkFacebookError(e) }
    }

    /**
     * The ids are joined with commas into one query value: ["a", "b"] gives ids=a,b, and an empty
     * list sends ids with an empty value.
     */
    override fun getMyPlaylistsV4(playlistIds: List<String>): Single<MyPlaylistsV4Proto> =
        service.getMyPlaylistsByIds(playlistIds.joinToString(separator = ","))
            .onErrorResumeNext { onMyPlaylistsByIdsError(it) }

    override fun putDemographics(proto: DemographicsRegisterProto): Completable {
        return service.putDemographics(proto)
            .onErrorResumeNext { e -> onPutDemographicsError(e) }
    }

    override fun putMe(proto: UpdateUserProfileProto): Completable {
        return service.putMe(proto)
            .onErrorResumeNext { e -> onPutMeError(e) }
    }

    override fun putNotificationStat(): Completable {
        return service.putNotificationStat()
            .onErrorResumeNext { e -> onPutNotificationStatError(e) }
    }

    /**
     * Builds the same CreatePlaylistV4Proto layout as updatePlaylist, but from an EditPlaylist,
     * and POSTs it to /v4/me/playlists, so no playlist id is sent; the server's reply is decoded
     * into the IdProto this Single emits.
     */
    override fun editPlaylist(editPlaylist: EditPlaylist): Single<IdProto> {
        val proto = CreatePlaylistV4Proto.Builder()
            .name(editPlaylist.metadata.playlistTitle)
            .description(editPlaylist.metadata.playlistDescription)
            .isPublic(editPlaylist.metadata.isPublic)
            .tracks(editPlaylist.tracks.map { PlaylistTrackProto.Builder().id(it.trackId).build() })
            .tags(editPlaylist.tags.map { CreatePlaylistV4Proto.TagProto.Builder().name(it.tagName).build() })
            .build()
        return service.postPlaylist(proto)
            .onErrorResumeNext { onPostPlaylistErrorSingle(it) }
    }

    /**
     * Sends PUT /v4/me/offlines with albumId and offlinedAt as the single entry of the album list,
     * built lazily inside defer.
     */
    override fun putFavoritePlaylist(albumId: String, offlinedAt: Long): Completable {
        return Completable.defer { putOfflineAlbumRequest(albumId, offlinedAt) }
            .onErrorResumeNext { e -> onPutOfflineAlbumError(e) }
    }

    /**
     * Sends DELETE /v4/me/offlines with a body whose playlist list holds only playlistId.
     */
    override fun deleteFavoritePlaylist(playlistId: String): Completable {
        return Completable.defer { deleteOfflinePlaylist(playlistId) }
            .onErrorResumeNext { e -> onDeleteOfflinePlaylistError(e) }
    }

    /**
     * Mirror of postOfflineRequests for removal: the three lists are merged into one proto, and
     * DELETE /v4/me/offlines is sent only if at least one list is non-empty.
     */
    override fun deleteOfflineRequests(
        deletedTracks: List<MainApi.OfflineRequest>,
        deletedPlaylists: List<MainApi.OfflineRequest>,
        deletedAlbums: List<MainApi.OfflineRequest>
    ): Completable {
        return Single.fromCallable { buildDeletedOfflineRequests(deletedTracks, deletedPlaylists, deletedAlbums) }
            .flatMapCompletable { deleteOfflinesIfNotEmpty(it) }
            .onErrorResumeNext { onDeleteOfflinesError(it) }
    }

    /**
     * Each Single handler below only forwards to toErrorSingle; the type parameter T lets one
     * handler satisfy the element type of whichever Single it resumes.
     */
    private fun <T : Any> onNewReleaseAlbumsError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onNotificationStatError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onNotificationsError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onRecommendedRoomsError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onRoomCustomSectionsError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onRoomHistoriesError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onStartDiscoveryError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onSyncFavoritesLiteError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onSyncMyPlaylistsLiteError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onSyncOfflinesError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onSyncUserBlocksLiteError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onUserGroupError(e : Throwable): SingleSource<T> = e.toErrorSingle()
    private fun <T : Any> onUserLinkedError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    /**
     * Completable counterparts of the handlers above, each forwarding the throwable to
     * toErrorCompletable.
     */
    private fun onPostLinkAppleError(e : Throwable): CompletableSource = e.toErrorCompletable()
    private fun onPostLinkEmailError(e : Throwable): CompletableSource = e.toErrorCompletable()
    private fun onPostLinkFacebookError(e: Throwable): CompletableSource = e.toErrorCompletable()
    private fun onPostLinkGoogleError(e: Throwable): CompletableSource = e.toErrorCompletable()
    private fun onPostLinkTwitterError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onPutDemographicsError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onPutMeError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onPutNotificationStatError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onPutOfflineAlbumError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onPutOfflinePlaylistError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onAddOfflinesError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun <T : Any> onForYouContentsUpdateCheckError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onPostPlaylistErrorSingle(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun onPutOfflineTrackError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteAllOfflineAlbumsError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onPutStartDiscoveryError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteAllOfflinesError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteAllOfflinePlaylistsError(e: Throwable): CompletableSource = e.toErrorCompletable()
    private fun onDeleteLinkAppleError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteAllOfflineTracksError(e: Throwable): CompletableSource = e.toErrorCompletable()
    private fun onDeleteLinkFacebookError(e: Throwable): CompletableSource = e.toErrorCompletable()
    private fun onDeleteLinkGoogleError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteOfflineAlbumError(e: Throwable): CompletableSource = e.toErrorCompletable()
    private fun onDeleteLinkTwitterError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onPutPlaylistError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteOfflinePlaylistError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteOfflinesError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeleteOfflineTrackError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun onDeletePlaylistError(e: Throwable): CompletableSource = e.toErrorCompletable()

    private fun <T : Any> onBlockingUsersError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onForYouContentsError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onMeError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    private fun <T : Any> onMyPlaylistsByIdsError(e: Throwable): SingleSource<T> = e.toErrorSingle()

    /**
     * Deletion entries carry only a contentId and no offlinedAt.
     */
    private fun deleteOfflineAlbum(albumId: String): CompletableSource {
        val proto = OfflineRequestsProto.Builder()
            .albums(listOf(OfflineRequestProto.Builder().contentId(albumId).build()))
            .build()
        // deleteOfflines is declared with @HTTP and hasBody = true because Retrofit's @DELETE
        // annotation does not accept a @Body parameter.
        return service.deleteOfflines(proto)
    }

    /**
     * Single-playlist PUT body: one OfflineRequestProto with contentId and offlinedAt in the
     * playlist list.
     */
    private fun putOfflinePlaylist(playlistId: String, offlinedAt: Long): CompletableSource {
        val proto = OfflineRequestsProto.Builder()
            .playlists(listOf(OfflineRequestProto.Builder().contentId(playlistId).offlinedAt(offlinedAt).build()))
            .build()
        return service.putOfflines(proto)
    }

    /**
     * Single-track PUT body: one OfflineRequestProto with contentId and offlinedAt in the track
     * list.
     */
    private fun putOfflineTrackRequest(trackId: String, offlinedAt: Long): CompletableSource {
        val proto = OfflineRequestsProto.Builder()
            .tracks(listOf(OfflineRequestProto.Builder().contentId(trackId).offlinedAt(offlinedAt).build()))
            .build()
        return service.putOfflines(proto)
    }

    /**
     * Single-album PUT body: one OfflineRequestProto with contentId and offlinedAt in the album
     * list.
     */
    private fun putOfflineAlbumRequest(albumId: String, offlinedAt: Long): CompletableSource {
        val proto = OfflineRequestsProto.Builder()
            .albums(listOf(OfflineRequestProto.Builder().contentId(albumId).offlinedAt(offlinedAt).build()))
            .build()
        return service.putOfflines(proto)
    }

    /**
     * Each list is converted through its offlineRequestProto and set only when it holds entries,
     * so an empty list never overwrites the builder's default for that field.
     */
    private fun buildAddedOfflineRequests(addedTracks: List<OfflineRequest>, addedPlaylists: List<OfflineRequest>, addedAlbums: List<OfflineRequest>): OfflineRequestsProto {
        return OfflineRequestsProto.Builder().apply {
            if (addedTracks.isNotEmpty()) {
                tracks(addedTracks.map { it.offlineRequestProto })
            }
            if (addedPlaylists.isNotEmpty()) {
                playlists(addedPlaylists.map { it.offlineRequestProto })
            }
            if (addedAlbums.isNotEmpty()) {
                albums(addedAlbums.map { it.offlineRequestProto })
            }
        }.build()
    }

    /**
     * Same merging rules as buildAddedOfflineRequests; the result goes to deleteOfflinesIfNotEmpty
     * rather than to a PUT.
     */
    private fun buildDeletedOfflineRequests(deletedTracks: List<OfflineRequest>, deletedPlaylists: List<OfflineRequest>, deletedAlbums: List<OfflineRequest>): OfflineRequestsProto {
        return OfflineRequestsProto.Builder().apply {
            if (deletedTracks.isNotEmpty()) {
                tracks(deletedTracks.map { it.offlineRequestProto })
            }
            if (deletedPlaylists.isNotEmpty()) {
                playlists(deletedPlaylists.map { it.offlineRequestProto })
            }
            if (deletedAlbums.isNotEmpty()) {
                albums(deletedAlbums.map { it.offlineRequestProto })
            }
        }.build()
    }

    // Reads the update state from the response headers of a HEAD request.
    private fun fetchForYouContentsUpdateCheck(emitter: SingleEmitter<ForYouContentsUpdateCheckResult>) {
        // headForYouContents returns an unstarted Call, so the request begins only at enqueue
        // below.
        val headCall = service.headForYouContents()
        // Registered before enqueue so that disposing the Single at any point cancels the HTTP
        // call.
        emitter.setCancellable { headCall.cancel() }
        // enqueue runs the request asynchronously and reports back through one of the two
        // callbacks, each of which ends the emitter.
        headCall.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // isSuccessful is true only for status codes 200 to 299; any other status takes
                // the IOException branch.
                if (response.isSuccessful) {
                    try {
                        val headers = response.headers()
                        // toLongOrNull gives null for a missing or non-numeric header, such as
                        // "12ab", and that null goes to longOrZero; String.toBoolean is true only
                        // for "true" in any letter case, so "TRUE" gives true and "yes" gives
                        // false.
                        emitter.onSuccess(
                            ForYouContentsUpdateCheckResult(
                                lastFetchedSec = headers["x-contents-last-fetched"]?.toLongOrNull().longOrZero(),
                                isUpdated = headers["x-contents-update"]?.toBoolean().booleanOrFalse(),
                                isForceUpdateRequired = headers["x-contents-update-force"]?.toBoolean().booleanOrFalse()
                            )
                        )
                    } catch (e: Exception) {
                        // tryOnError, unlike onError, does not pass the error to the global RxJava
                        // handler when the subscriber has already disposed.
                        emitter.tryOnError(e)
                    }
                } else {
                    // The status code is kept in the message, so a 404 yields "head request is
                    // failed - status: 404".
                    emitter.tryOnError(IOException("head request is failed - status: ${response.code()}"))
                }
            }

            // Covers network failures and cancellation; after setCancellable has cancelled the
            // call, tryOnError drops the error instead of rethrowing it.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                emitter.tryOnError(t)
            }
        })
    }

    /**
     * Completes at once, without a request, when the proto holds no tracks, playlists or albums.
     */
    private fun putOfflinesIfNotEmpty(proto: OfflineRequestsProto): CompletableSource =
        if (proto.tracks.isEmpty() && proto.playlists.isEmpty() && proto.albums.isEmpty()) {
            Completable.complete()
        } else {
            service.putOfflines(proto)
        }

    /**
     * Same emptiness check as putOfflinesIfNotEmpty, ending in a DELETE rather than a PUT.
     */
    private fun deleteOfflinesIfNotEmpty(proto: OfflineRequestsProto): CompletableSource =
        if (proto.tracks.isEmpty() && proto.playlists.isEmpty() && proto.albums.isEmpty()) {
            Completable.complete()
        } else {
            service.deleteOfflines(proto)
        }

    /**
     * Single-playlist deletion body: only contentId is set.
     */
    private fun deleteOfflinePlaylist(playlistId: String): CompletableSource {
        val proto = OfflineRequestsProto.Builder()
            .playlists(listOf(OfflineRequestProto.Builder().contentId(playlistId).build()))
            .build()
        return service.deleteOfflines(proto)
    }

    /**
     * Single-track deletion body: only contentId is set.
     */
    private fun deleteOfflineTrack(trackId: String): CompletableSource {
        val proto = OfflineRequestsProto.Builder()
            .tracks(listOf(OfflineRequestProto.Builder().contentId(trackId).build()))
            .build()
        return service.deleteOfflines(proto)
    }

    interface Service {
        @GET("/v4/me/discoveries/start")
        fun getStartDiscovery(): Single<StartDiscoveryProto>

        @PUT("/v4/me/discoveries/start")
        fun putStartDiscovery(@Body proto: StartDiscoveryCreateRequestProto): Completable

        @GET("/v4/me/arrivals")
        fun getNewArrivals(@Query("genre") genre: String,
                           @Query("albumLimit") albumLimit: Int,
                           @Query("artistLimit") artistLimit: Int,
                           @Query("modifiedSince") modifiedSince: Long): Single<NewArrivalsForUserProto>

        @GET("/v4/me/arrivals/albums")
        fun getNewArrivalsAlbums(@Query("genre") genre: String,
                                 @Query("limit") limit: Int,
                                 @Query("offset") offset: Int): Single<NewArrivalsForUserProto>

        @GET("/v4/me/arrivals/artists")
        fun getNewArrivalsArtist(@Query("genre") genre: String,
                                 @Query("limit") limit: Int,
                                 @Query("offset") offset: Int): Single<NewArrivalsForUserProto>

        /**
         * Covers favorites and playlists in one request and sends isBackground as the X-Background
         * header, an Int rather than a Boolean.
         */
        @GET("/v4/me/sync/favorites,playlists?sort=asc")
        fun getSync(@Query("limit") limit: Int,
                    @Query("kind") kind: String,
                    @Query("sinceAlbum") sinceAlbum: Long,
                    @Query("sinceArtist") sinceArtist: Long,
                    @Query("sinceTrack") sinceTrack: Long,
                    @Query("sincePlaylist") sincePlaylist: Long,
                    @Query("sinceUser") sinceUser: Long,
                    @Query("sinceMyPlaylist") sinceMyPlaylist: Long,
                    @Header("X-Background") isBackground: Int): Single<SyncsProto>

        @GET("/v6/me/contents")
        fun getForYouContents(@Query("noDataset") noDataSet: Boolean, @Query("excludeLyricEngine") excludeLyricEngine: Boolean): Single<ForYouProto>

        /**
         * Returns a raw Call rather than an Rx type so the caller can read response headers; a
         * HEAD response has no body, hence Void.
         */
        @HEAD("/v6/me/contents")
        fun headForYouContents(): Call<Void>

        /**
         * Batch PUT used both for single-item offline calls and for merged batches.
         */
        @PUT("/v4/me/offlines")
        fun putOfflines(@Body proto: OfflineRequestsProto): Completable

        // DELETE with a request body
        @HTTP(method = "DELETE", path = "/v4/me/offlines", hasBody = true)
        fun deleteOfflines(@Body proto: OfflineRequestsProto): Completable

        @DELETE("/v4/me/offlines/albums")
        fun deleteAllOfflineAlbums(): Completable

        @DELETE("/v4/me/offlines/playlists")
        fun deleteAllOfflinePlaylists(): Completable

        @DELETE("/v4/me/offlines/tracks")
        fun deleteAllOfflineTracks(): Completable

        /**
         * The comma-separated path segment names all three offline kinds in one request.
         */
        @DELETE("/v4/me/offlines/tracks,playlists,albums")
        fun deleteAllOfflines(): Completable

        @GET("/v4/me/sync/favorites?sort=asc")
        fun getSyncFavorites(@Query("limit") limit: Int,
                             @Query("kind") kind: String,
                             @Query("sinceAlbum") sinceAlbum: Long,
                             @Query("sinceArtist") sinceArtist: Long,
                             @Query("sinceTrack") sinceTrack: Long,
                             @Query("sincePlaylist") sincePlaylist: Long,
                             @Query("sinceUser") sinceUser: Long): Single<SyncsProto>

        /**
         * Lite variant of the favorites sync, decoded into SyncLitesProto instead of SyncsProto.
         */
        @GET("/v4/me/sync/favorites/lite?sort=asc")
        fun getSyncFavoritesLite(@Query("limit") limit: Int,
                                 @Query("kind") kind: String,
                                 @Query("sinceAlbum") sinceAlbum: Long,
                                 @Query("sinceArtist") sinceArtist: Long,
                                 @Query("sinceTrack") sinceTrack: Long,
                                 @Query("sincePlaylist") sincePlaylist: Long,
                                 @Query("sinceUser") sinceUser: Long): Single<SyncLitesProto>

        @GET("/v4/me/sync/blocks/lite?sort=asc")
        fun getSyncUserBlocksLite(@Query("limit") limit: Int, @Query("sinceBlock") sinceBlock: Long): Single<SyncLitesProto>

        @GET("/v4/me/sync/playlists?sort=asc")
        fun getSyncMyPlaylists(
            @Query("limit") limit: Int,
            @Query("sinceMyPlaylist") sinceMyPlaylist: Long
        ): Single<SyncsProto>

        @GET("/v4/me/sync/playlists/lite?sort=asc")
        fun getSyncMyPlaylistsLite(
            @Query("limit") limit: Int,
            @Query("sinceMyPlaylist") sinceMyPlaylist: Long
        ): Single<SyncLitesProto>

        /**
         * Uses sortOffline rather than sort as its fixed ordering key.
         */
        @GET("/v4/me/sync/offlines?sortOffline=asc")
        fun getSyncOfflines(
            @Query("limit") limit: Int,
            @Query("sinceOfflinePlaylist") sinceOfflinePlaylist: Long,
            @Query("sinceOfflineTrack") sinceOfflineTrack: Long,
            @Query("sinceOfflineAlbum") sinceOfflineAlbum: Long
        ): Single<SyncsProto>

        /**
         * The playlistId fills the {playlistId} path segment and is URL-encoded by Retrofit.
         */
        @DELETE("/v4/me/playlists/{playlistId}")
        fun deletePlaylist(@Path("playlistId") playlistId: String): Completable

        @GET("/v4/me/playlists/{playlistId}")
        fun getMyPlaylist(@Path("playlistId") playlistId: String): Single<MyPlaylistProto>

        @PUT("/v4/me/playlists/{playlistId}")
        fun putPlaylist(@Path("playlistId") playlistId: String, @Body proto: CreatePlaylistV4Proto): Completable

        /**
         * Creates a playlist; the response body is decoded into the IdProto.
         */
        @POST("/v4/me/playlists")
        fun postPlaylist(@Body proto: CreatePlaylistV4Proto): Single<IdProto>

        @GET("/v4/me")
        fun getMe(): Single<UserProfileProto>

        @PUT("/v4/me")
        fun putMe(@Body proto: UpdateUserProfileProto): Completable

        @GET("/v5/me/links")
        fun getUserLinked(): Single<UserLinkedProto>

        @POST("/v5/me/links/apple")
        fun postLinkApple(@Body proto: UserLoginAppleProto): Completable

        @DELETE("/v5/me/links/apple")
        fun deleteLinkApple(): Completable

        @POST("/v5/me/links/email")
        fun postLinkEmail(@Body proto: UserLoginProto): Completable

        @POST("/v5/me/links/facebook")
        fun postLinkFacebook(@Body proto: UserLoginFacebookProto): Completable

        @DELETE("/v5/me/links/facebook")
        fun deleteLinkFacebook(): Completable

        @POST("/v5/me/links/google")
        fun postLinkGoogle(@Body proto: UserLoginGoogleProto): Completable

        @DELETE("/v5/me/links/google")
        fun deleteLinkGoogle(): Completable

        @POST("/v5/me/links/twitter")
        fun postLinkTwitter(@Body proto: UserLoginTwitterProto): Completable

        @DELETE("/v5/me/links/twitter")
        fun deleteLinkTwitter(): Completable

        @GET("/v4/me/groups")
        fun getUserGroup(): Single<GroupsProto>

        @GET("/v4/me/releases")
        fun getNewRelease(
            @Query("albumLimit") albumLimit: Int,
            @Query("modifiedSince") modifiedSince: Long
        ): Single<NewReleasesForUserProto>

        @GET("/v4/me/releases/albums")
        fun getNewReleaseAlbums(
            @Query("limit") limit: Int,
            @Query("offset") offset: Int
        ): Single<NewReleasesForUserProto>

        @PUT("/v4/me/demographics")
        fun putDemographics(@Body proto: DemographicsRegisterProto): Completable

        @GET("/v4/me/notifications/stat")
        fun getNotificationStat(): Single<NotificationStatProto>

        @PUT("/v4/me/notifications/stat")
        fun putNotificationStat(): Completable

        /**
         * The nullable lastId lets callers drop last_id from the query by passing null.
         */
        @GET("/v6/me/notifications")
        fun getNotifications(
            @Query("limit") limit: Int,
            @Query("thumbLimit") thumbLimit: Int,
            @Query("last_id") lastId: String?
        ): Single<NotificationsV6Proto>

        @GET("/v6/me/rooms/recommends")
        fun getRecommendedRooms(
            @Query("limit") limit: Int
        ): Single<RoomsProto>

        @GET("/v6/me/rooms/recommends/sections")
        fun getRoomCustomSections(): Single<RoomCustomSectionsProto>

        @GET("/v6/me/rooms/histories")
        fun getRoomHistories(
            @Query("limit") limit: Int
        ): Single<RoomsProto>

        /**
         * since is nullable so the first page can be requested without a cursor.
         */
        @GET("/v5/me/blocks/users")
        fun getBlockingUsers(
            @Query("limit") limit: Int,
            @Query("since") since: Long?
        ): Single<UserProfileListV5Proto>

        /**
         * ids carries the comma-joined list built in getMyPlaylistsV4.
         */
        @GET("/v4/me/playlists")
        fun getMyPlaylistsByIds(
            @Query("ids") ids: String
        ): Single<MyPlaylistsV4Proto>
    }
}
