package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.favorite.FavoriteArtistSortSettingStore;

public final class DownloadAlbumSortStoreFactory
        implements c_2<FavoriteArtistSortSettingStore> {

    /**
     * Returns a FavoriteArtistSortSettingStore, built by createFavoriteArtistRepository.
     */
    public static FavoriteArtistSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createFavoriteArtistRepository(context));
    }
}
