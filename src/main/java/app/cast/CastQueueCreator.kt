/*
 * Builds the CastQueue payload sent to a cast receiver from the sender's current media playlists.
 * loadCastQueue wraps the synchronous build in an RxJava Single that runs on the IO scheduler.
 * buildCastQueue reads device, account, subscription, setting and playback-mode stores, and fails
 * if a user id, access token or subscription status is missing. It then turns each playlist into a
 * CastTrackSet through buildCastTrackSet, which looks up owner details per playlist type and hands
 * them to CastTrackSetFactory. It returns null for playlists whose lookup fails.
 */
package app.cast

import android.content.Context
import fm.awa.liverpool.R.string as AppStrings
import app.album.repository.AlbumFavoriteLocalDataSource
import app.artist.realm.DataSetLocalStore
import app.cast.queue.CastTrackSetFactory
import app.data.realm.RealmUtil
import app.device.repository.AccessTokenStore
import app.device.repository.DeviceInfoProvider
import app.deviceconfig.repository.DeviceConfigRepository
import app.login.store.OptionHolder
import app.myplaylist.sync2.PlaylistInfoRepository
import app.playermode.store.PlaybackModeConfigRepository
import app.settings.relay.SettingHolder
import app.subscription.store.SubscriptionStatusRepository
import fm.awa.common.util.DeviceUtil
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.cast.dto.CastQueue
import fm.awa.data.cast.dto.CastTrackSet
import fm.awa.data.cast.dto.CastTrackSetType
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds no mutable state of its own; every store is read fresh on each build, so a queue reflects
 * the values current at subscription time.
 */
class CastQueueCreator(
    private val context: Context,
    private val realmUtil: RealmUtil,
    private val castTrackSetConverter: CastTrackSetFactory,
    private val deviceInfoRepository: DeviceInfoProvider,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val deviceAccessTokenRepository: AccessTokenStore,
    private val userTokenRepository: OptionHolder,
    private val settingRepository: SettingHolder,
    private val playbackModeRepository: PlaybackModeConfigRepository,
    private val subscriptionStatusRepository: SubscriptionStatusRepository,
    private val playlistRepository: PlaylistInfoRepository,
    private val albumRepository: AlbumFavoriteLocalDataSource,
    private val artistRepository: DataSetLocalStore,
    private val buildVersion: BuildVersion
) : CastQueueLoader {

    override fun loadCastQueue(
        mediaPlaylists: MutableList<MediaPlaylist>,
        mediaPlaylistIndex: Int,
        mediaTrackIndex: Int
    ): Single<CastQueue> {
        // The callable runs only when the Single is subscribed, on an IO thread. An exception
        // thrown while building reaches the subscriber as an onError.
        return Single.fromCallable { buildCastQueue(mediaPlaylists, mediaPlaylistIndex, mediaTrackIndex) }
            .subscribeOn(Schedulers.io())
    }

    private fun buildCastQueue(
        mediaPlaylists: List<MediaPlaylist>,
        mediaPlaylistIndex: Int,
        mediaTrackIndex: Int
    ): CastQueue {
        // All store reads, and every per-playlist lookup in buildCastTrackSet, happen inside the
        // block given to realmUtil.withRealm. The queue is returned from that block.
        return realmUtil.withRealm {
            val deviceInfo = deviceInfoRepository.get()
            val userConfig = deviceConfigRepository.get()
            // firstOrNull turns an empty token list into null, which then trips the check below
            // instead of throwing NoSuchElementException.
            val deviceAccessToken = deviceAccessTokenRepository.get().firstOrNull()
            val setting = settingRepository.get()
            val userStatus = subscriptionStatusRepository.get().firstOrNull()
            val userId = userConfig?.userId
            val accessToken = deviceAccessToken?.getAccessToken()

            // These three values are required, so missing any one aborts the whole queue. The
            // message prints the token object, not the extracted string.
            if (userId == null || accessToken == null || userStatus == null) {
                throw RuntimeException(
                    "unset item. userId = $userId, accessToke = $deviceAccessToken, subscriptionStatus = $userStatus"
                )
            }

            // Playlists whose lookup fails are dropped, so trackSets can be shorter than
            // mediaPlaylists. trackSetIndex counts only the sets kept before the selected playlist;
            // senderTrackSetIndex is passed through unchanged from the caller.
            val trackSets = mediaPlaylists.map { buildCastTrackSet(it) }
            // Example for trackSetIndex: with playlists [A, B, C] where A's lookup fails and
            // mediaPlaylistIndex is 2, take(2) gives [null, B], so trackSetIndex is 1 while
            // senderTrackSetIndex stays 2.
            return@withRealm CastQueue(
                trackSets = trackSets.filterNotNull(),
                deviceId = deviceInfo.deviceId.id,
                userId = userId,
                appVersion = buildVersion.versionName,
                apiVersion = context.getString(AppStrings.api_version),
                osVersion = DeviceUtil.getVersionNumber(),
                platform = context.getString(AppStrings.cast_platform_name),
                deviceModel = deviceInfo.modelName,
                trackSetIndex = trackSets.take(mediaPlaylistIndex).count { it != null },
                senderTrackSetIndex = mediaPlaylistIndex,
                receiverTrackIndex = mediaTrackIndex,
                senderTrackIndex = mediaTrackIndex,
                sessionToken = userTokenRepository.get()?.accessToken.orEmpty(),
                accessToken = accessToken,
                bitRate = setting.streamQuality.quality,
                isOffline = false,
                isHighlight = playbackModeRepository.get().mode == PlaybackMode.HIGHLIGHT.ordinal,
                subscriptionTypeNum = userStatus.level,
                subscriptionStatusNum = userStatus.platformValue
            )
        }
    }

    /**
     * Returns null only from the PLAYLIST, ALBUM and ARTIST_TRACKS branches, when the playlist id
     * is missing or the local lookup yields nothing. Other branches pass straight to the factory.
     */
    fun buildCastTrackSet(mediaPlayList: MediaPlaylist): CastTrackSet? {
        val castTrackSetType = CastTrackSetType.findByMediaPlaylistType(mediaPlayList.mediaPlaylistType)

        // Used as an expression over the enum without an else, so adding a CastTrackSetType
        // constant requires a new branch here.
        return when (castTrackSetType) {
            CastTrackSetType.PLAYLIST -> {
                val playListId = mediaPlayList.id ?: return null
                val playList = playlistRepository.findPlaylistInfo(playListId)?.firstOrNull() ?: return null
                // Both my-playlists and other playlists map to the PLAYLIST set type; only the
                // displayed source label differs.
                val contentsType = if (mediaPlayList.mediaPlaylistType == MediaPlaylistType.MyPlaylist) {
                    context.getString(AppStrings.cast_playing_from_my_playlist)
                } else {
                    context.getString(AppStrings.cast_playing_from_playlist)
                }
                val user = playList.creator
                val userName = user?.title ?: context.getString(AppStrings.cast_default_user_name)
                // ownerId receives the creator's id, or an empty string when the playlist has no
                // creator.
                val thumbUrl: String = user?.id ?: ""

                castTrackSetConverter.createTrackSet(
                    castTrackSetType,
                    mediaPlayList,
                    playingFrom = contentsType,
                    ownerName = userName,
                    ownerId = thumbUrl
                )
            }
            CastTrackSetType.ALBUM -> {
                val albumId = mediaPlayList.id ?: return null
                // Only the first album-detail record is used; the owner's name and id fall back to
                // empty strings when ownerInfo is absent.
                val album = albumRepository.findAlbumDetail(albumId)?.firstOrNull() ?: return null
                val contentsType = context.getString(AppStrings.cast_playing_from_album)

                val owner = album.ownerInfo
                val artistName: String = owner?.getName() ?: ""
                val artworkId: String = owner?.getId() ?: ""

                castTrackSetConverter.createTrackSet(
                    castTrackSetType,
                    mediaPlayList,
                    playingFrom = contentsType,
                    ownerName = artistName,
                    ownerId = artworkId
                )
            }
            CastTrackSetType.GENRE_RADIO -> {
                val contentsType = context.getString(AppStrings.cast_playing_from_genre_radio)

                // Radio sets carry no id lookup. The owner name comes from the first track's
                // playingFromTitle, so an empty track list yields an empty name, and ownerId is
                // the station seed id.
                val playListData = mediaPlayList.mediaTracks.firstOrNull()
                val genreName = playListData?.playingFromTitle ?: ""
                val genreId = mediaPlayList.stationSeedId ?: ""

                castTrackSetConverter.createTrackSet(
                    castTrackSetType,
                    mediaPlayList,
                    playingFrom = contentsType,
                    ownerName = genreName,
                    ownerId = genreId
                )
            }
            // Same shape as genre radio, with the artist-radio label.
            CastTrackSetType.ARTIST_RADIO -> {
                val contentsType = context.getString(AppStrings.cast_playing_from_artist_radio)

                val playListData = mediaPlayList.mediaTracks.firstOrNull()
                val artistName = playListData?.playingFromTitle ?: ""
                val artistId = mediaPlayList.stationSeedId ?: ""

                castTrackSetConverter.createTrackSet(
                    castTrackSetType,
                    mediaPlayList,
                    playingFrom = contentsType,
                    ownerName = artistName,
                    ownerId = artistId
                )
            }
            // Same shape as genre radio, with the track-radio label.
            CastTrackSetType.TRACK_RADIO -> {
                val contentsType = context.getString(AppStrings.cast_playing_from_track_radio)

                val playListData = mediaPlayList.mediaTracks.firstOrNull()
                val trackName = playListData?.playingFromTitle ?: ""
                val trackId = mediaPlayList.stationSeedId ?: ""

                castTrackSetConverter.createTrackSet(
                    castTrackSetType,
                    mediaPlayList,
                    playingFrom = contentsType,
                    ownerName = trackName,
                    ownerId = trackId
                )
            }
            CastTrackSetType.ARTIST_TRACKS -> {
                val artistId = mediaPlayList.id ?: return null
                // Only the first related-artist record is used, and an empty or null result drops
                // this playlist.
                val artistInfo = artistRepository.queryRelatedArtist(artistId)?.firstOrNull() ?: return null
                val contentsType = context.getString(AppStrings.cast_playing_from_artist)

                val artistName = artistInfo.getName() ?: ""
                val thumbnailUrl = artistInfo.getId()

                castTrackSetConverter.createTrackSet(
                    castTrackSetType,
                    mediaPlayList,
                    playingFrom = contentsType,
                    ownerName = artistName,
                    ownerId = thumbnailUrl
                )
            }
            // Plain track lists need no lookup, so the source label, owner name and owner id are
            // all passed as empty strings.
            CastTrackSetType.TRACKS -> castTrackSetConverter.createTrackSet(castTrackSetType, mediaPlayList, "", "", "")
        }
    }
}
