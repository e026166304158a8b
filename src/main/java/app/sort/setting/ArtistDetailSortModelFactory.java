/*
 * Supplies the TrackSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createDownloadedPlaylistRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null instead of a
 * store.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.downloaded.TrackSortSettingStore;

public final class ArtistDetailSortModelFactory {

    public static TrackSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createDownloadedPlaylistRepository(context));
    }
}
