package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.favorite.FavoriteTrackSortSettingStore;

public final class DownloadArtistSortModelFactory implements Factory<FavoriteTrackSortSettingStore> {

    /**
     * Returns a FavoriteTrackSortSettingStore, built by createFavoriteTrackRepository.
     */
    public static FavoriteTrackSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositories.INSTANCE.createFavoriteTrackRepository(context));
    }
}
