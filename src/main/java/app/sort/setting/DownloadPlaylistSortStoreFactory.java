package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.favorite.FavoriteUserSortSettingStore;

public final class DownloadPlaylistSortStoreFactory implements c_2<FavoriteUserSortSettingStore> {

    /**
     * Returns a FavoriteUserSortSettingStore, built by createFavoriteUserRepository.
     */
    public static FavoriteUserSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createFavoriteUserRepository(context));
    }
}
