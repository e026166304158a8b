/*
 * Builds the concrete sort-setting store for each screen family from an Android Context. The
 * readers and writers here take these stores in their constructors, and a reader and its writer
 * only share state if they receive stores that persist to the same place. The class is abstract
 * and holds only a companion object, so its functions are called as
 * SortSettingRepositoryFactory.createX(context). Each call constructs a new store instance.
 */
package app.sort.setting

import android.content.Context
import app.sortsetting.repository.downloaded.AlbumSortSettingStore
import app.sortsetting.repository.downloaded.AlbumSortStoreImpl
import app.sortsetting.repository.downloaded.ArtistDetailSortStoreImpl
import app.sortsetting.repository.downloaded.ArtistSortSettingStore
import app.sortsetting.repository.downloaded.ArtistSortStoreImpl
import app.sortsetting.repository.downloaded.PlaylistSortSettingStore
import app.sortsetting.repository.downloaded.PlaylistSortStoreImpl
import app.sortsetting.repository.downloaded.TrackSortSettingStore
import app.sortsetting.repository.downloaded.TrackSortStoreImpl
import app.sortsetting.repository.downloaded.UserSortSettingStore
import app.sortsetting.repository.favorite.FavoriteAlbumSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteAlbumStore
import app.sortsetting.repository.favorite.FavoriteArtistSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteArtistStore
import app.sortsetting.repository.favorite.FavoritePlaylistSortSettingRepository
import app.sortsetting.repository.favorite.FavoritePlaylistStore
import app.sortsetting.repository.favorite.FavoriteTrackSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteTrackStore
import app.sortsetting.repository.favorite.FavoriteUserSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteUserStore
import app.sortsetting.repository.local.LocalArtistSortSettingRepository
import app.sortsetting.repository.local.LocalArtistStore
import app.sortsetting.repository.local.LocalPlaylistSortSettingRepository
import app.sortsetting.repository.local.LocalPlaylistStore
import app.sortsetting.repository.myplaylist.MyPlaylistSortSettingRepository
import app.sortsetting.repository.myplaylist.PlaylistStore

abstract class SortSettingRepositoryFactory {

    companion object {

        /**
         * The downloaded-album reader and writer both take AlbumSortSettingStore, which this
         * function builds as AlbumSortStoreImpl.
         */
        fun createDownloadedAlbumRepository(context: Context): AlbumSortSettingStore = AlbumSortStoreImpl(context)

        /**
         * The declared type is ArtistSortSettingStore, which is the type the downloaded artist
         * album-and-tracks reader and writer take. It is backed by ArtistDetailSortStoreImpl.
         */
        fun createDownloadedArtistAlbumAndTracksRepository(context: Context): ArtistSortSettingStore =
            ArtistDetailSortStoreImpl(context)

        /**
         * The declared type is PlaylistSortSettingStore and the instance is ArtistSortStoreImpl.
         * DownloadedArtistSortSettingReaderImpl and DownloadedArtistSortSettingWriterImpl take
         * exactly this type, so this is the function that supplies them.
         */
        fun createDownloadedArtistRepository(context: Context): PlaylistSortSettingStore = ArtistSortStoreImpl(context)

        /**
         * The declared type is TrackSortSettingStore and the instance is PlaylistSortStoreImpl. A
         * caller needs the declared type, not the implementation name, to pass the store where a
         * TrackSortSettingStore is required.
         */
        fun createDownloadedPlaylistRepository(context: Context): TrackSortSettingStore = PlaylistSortStoreImpl(context)

        /**
         * The declared type is UserSortSettingStore and the instance is TrackSortStoreImpl. The
         * return type and implementation names differ here in the same way as in the functions
         * above.
         */
        fun createDownloadedTrackRepository(context: Context): UserSortSettingStore = TrackSortStoreImpl(context)

        /**
         * The favorite, local and myplaylist stores implement the *SortSettingRepository
         * interfaces of their own app.sortsetting packages.
         */
        fun createFavoriteAlbumRepository(context: Context): FavoriteAlbumSortSettingRepository = FavoriteAlbumStore(context)

        /**
         * FavoriteArtistSortSettingReader takes this repository type and reads it through observe.
         */
        fun createFavoriteArtistRepository(context: Context): FavoriteArtistSortSettingRepository = FavoriteArtistStore(context)

        /**
         * FavoritePlaylistSortSettingReaderImpl and FavoritePlaylistSortSettingWriterImpl both
         * take this type, so a reader and writer built from one shared instance see each other's
         * writes.
         */
        fun createFavoritePlaylistRepository(context: Context): FavoritePlaylistSortSettingRepository = FavoritePlaylistStore(context)

        /**
         * FavoriteTrackSortSettingReaderImpl and FavoriteTrackSortSettingWriterImpl both take this
         * repository type.
         */
        fun createFavoriteTrackRepository(context: Context): FavoriteTrackSortSettingRepository = FavoriteTrackStore(context)

        /**
         * Returns the repository type for favorite-user sort settings, backed by
         * FavoriteUserStore.
         */
        fun createFavoriteUserRepository(context: Context): FavoriteUserSortSettingRepository = FavoriteUserStore(context)

        /**
         * Returns the repository for local-artist sort settings, backed by LocalArtistStore.
         */
        fun createLocalArtistRepository(context: Context): LocalArtistSortSettingRepository = LocalArtistStore(context)

        /**
         * Returns the repository for local-playlist sort settings, backed by LocalPlaylistStore.
         */
        fun createLocalPlaylistRepository(context: Context): LocalPlaylistSortSettingRepository = LocalPlaylistStore(context)

        /**
         * The declared type is MyPlaylistSortSettingRepository and the instance is PlaylistStore,
         * from the myplaylist package.
         */
        fun createMyPlaylistRepository(context: Context): MyPlaylistSortSettingRepository = PlaylistStore(context)
    }
}
