package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.favorite.FavoriteTrackSortSettingStore;

public final class DownloadArtistSortModelFactory implements c_2<FavoriteTrackSortSettingStore> {

    /**
     * Returns a FavoriteTrackSortSettingStore, built by createFavoriteTrackRepository.
     */
    public static FavoriteTrackSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createFavoriteTrackRepository(context));
    }
}
