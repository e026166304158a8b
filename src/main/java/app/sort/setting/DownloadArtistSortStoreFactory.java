package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.favorite.FavoritePlaylistSortSettingStore;

public final class DownloadArtistSortStoreFactory implements c_2<FavoritePlaylistSortSettingStore> {

    /**
     * Returns a FavoritePlaylistSortSettingStore, built by createFavoritePlaylistRepository.
     */
    public static FavoritePlaylistSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createFavoritePlaylistRepository(context));
    }
}
