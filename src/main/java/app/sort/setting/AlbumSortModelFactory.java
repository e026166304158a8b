package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.downloaded.ArtistSortSettingStore;

public final class AlbumSortModelFactory implements c_2<ArtistSortSettingStore> {

    /**
     * Returns an ArtistSortSettingStore, built by createDownloadedAlbumTrackRepository.
     */
    public static ArtistSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createDownloadedAlbumTrackRepository(context));
    }
}
