package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.downloaded.PlaylistSortSettingStore;

public final class ArtistDetailSortStoreFactory
        implements c_2<PlaylistSortSettingStore> {

    /**
     * Returns a PlaylistSortSettingStore, built by createDownloadedArtistAlbumAndTracksRepository.
     */
    public static PlaylistSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createDownloadedArtistAlbumAndTracksRepository(context));
    }
}
