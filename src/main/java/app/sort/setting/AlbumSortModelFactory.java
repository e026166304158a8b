/*
 * Supplies the ArtistSortSettingStore built by
 * SortSettingRepositoryFactory.Companion.createDownloadedArtistAlbumAndTracksRepository; Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null.
 */
package app.sort.setting;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.sortsetting.repository.downloaded.ArtistSortSettingStore;

public final class AlbumSortModelFactory {

    public static ArtistSortSettingStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(SortSettingRepositoryFactory.Companion.createDownloadedArtistAlbumAndTracksRepository(context));
    }
}
