package app.sort.setting

import android.content.Context
import app.sortsetting.repository.downloaded.AlbumSortSettingStore
import app.sortsetting.repository.downloaded.AlbumSortStoreImpl
import app.sort.setting.repository.downloaded.ArtistAlbumAndTracksSortSettingStore
import app.sort.setting.repository.downloaded.ArtistAlbumAndTracksSortStoreImpl
import app.sortsetting.repository.downloaded.ArtistSortSettingStore
import app.sortsetting.repository.downloaded.ArtistSortStoreImpl
import app.sortsetting.repository.downloaded.PlaylistSortSettingStore
import app.sortsetting.repository.downloaded.PlaylistSortStoreImpl
import app.sortsetting.repository.downloaded.TrackSortSettingStore
import app.sortsetting.repository.downloaded.TrackSortStoreImpl
import app.sort.setting.repository.favorite.FavoriteAlbumSortSettingStore
import app.sortsetting.repository.favorite.FavoriteAlbumStore
import app.sort.setting.repository.favorite.FavoriteArtistSortSettingStore
import app.sortsetting.repository.favorite.FavoriteArtistStore
import app.sort.setting.repository.favorite.FavoritePlaylistSortSettingStore
import app.sortsetting.repository.favorite.FavoritePlaylistStore
import app.sort.setting.repository.favorite.FavoriteTrackSortSettingStore
import app.sortsetting.repository.favorite.FavoriteTrackStore
import app.sort.setting.repository.favorite.FavoriteUserSortSettingStore
import app.sortsetting.repository.favorite.FavoriteUserStore
import app.sort.setting.repository.local.LocalArtistSortSettingStore
import app.sortsetting.repository.local.LocalArtistStore
import app.sort.setting.repository.local.LocalPlaylistSortSettingStore
import app.sortsetting.repository.local.LocalPlaylistStore
import app.sort.setting.repository.myplaylist.MyPlaylistSortSettingStore
import app.sortsetting.repository.myplaylist.PlaylistStore

/**
 * Holds only companion functions, so call them on the type itself, e.g.
 * SortSettingRepositoryFactory.createFavoriteUserRepository(context).
 */
abstract class SortSettingRepositoryFactory {

    companion object {

        /**
         * Every factory here builds a new store from the given Context on each call. Nothing is
         * cached, so callers needing one shared store must keep the result.
         */
        fun createDownloadedAlbumRepository(context: Context): AlbumSortSettingStore = AlbumSortStoreImpl(context)

        fun createDownloadedArtistAlbumAndTracksRepository(context: Context): ArtistAlbumAndTracksSortSettingStore =
            ArtistAlbumAndTracksSortStoreImpl(context)

        fun createDownloadedArtistRepository(context: Context): ArtistSortSettingStore = ArtistSortStoreImpl(context)

        fun createDownloadedPlaylistRepository(context: Context): PlaylistSortSettingStore = PlaylistSortStoreImpl(context)

        fun createDownloadedTrackRepository(context: Context): TrackSortSettingStore = TrackSortStoreImpl(context)

        /**
         * The favorite, local and myplaylist implementations come from app.sortsetting packages,
         * while their interfaces sit under app.sort.setting. The imports pair them only by name.
         */
        fun createFavoriteAlbumRepository(context: Context): FavoriteAlbumSortSettingStore = FavoriteAlbumStore(context)

        fun createFavoriteArtistRepository(context: Context): FavoriteArtistSortSettingStore = FavoriteArtistStore(context)

        fun createFavoritePlaylistRepository(context: Context): FavoritePlaylistSortSettingStore = FavoritePlaylistStore(context)

        fun createFavoriteTrackRepository(context: Context): FavoriteTrackSortSettingStore = FavoriteTrackStore(context)

        fun createFavoriteUserRepository(context: Context): FavoriteUserSortSettingStore = FavoriteUserStore(context)

        fun createLocalArtistRepository(context: Context): LocalArtistSortSettingStore = LocalArtistStore(context)

        fun createLocalPlaylistRepository(context: Context): LocalPlaylistSortSettingStore = LocalPlaylistStore(context)

        /**
         * This is the myplaylist PlaylistStore, a different class from the downloaded
         * PlaylistSortStoreImpl despite the similar names.
         */
        fun createMyPlaylistRepository(context: Context): MyPlaylistSortSettingStore = PlaylistStore(context)
    }
}
