package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoriteUserSortSettingStore;

public final class DownloadPlaylistSortStoreFactory implements Factory<FavoriteUserSortSettingStore> {

    /**
     * Returns a FavoriteUserSortSettingStore, built by createFavoriteUserRepository.
     */
    public static FavoriteUserSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositories.INSTANCE.createFavoriteUserRepository(context));
    }
}
