package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.favorite.FavoriteAlbumSortSettingStore;

public final class DownloadAlbumSortModelFactory implements c_2<FavoriteAlbumSortSettingStore> {

    /**
     * Returns a FavoriteAlbumSortSettingStore, built by createFavoriteAlbumRepository.
     */
    public static FavoriteAlbumSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createFavoriteAlbumRepository(context));
    }
}
