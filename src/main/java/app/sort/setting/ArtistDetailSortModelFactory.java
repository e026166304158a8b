package app.sort.setting;

import android.content.Context;

import di.core.c_2;
import di.core.g_2;

import app.sortsetting.repository.downloaded.TrackSortSettingStore;

public final class ArtistDetailSortModelFactory implements c_2<TrackSortSettingStore> {

    /**
     * Returns a TrackSortSettingStore, built by createDownloadedArtistAlbumRepository.
     */
    public static TrackSortSettingStore provide(Context context) {
        return g_2.d(SortSettingRepositories.INSTANCE.createDownloadedArtistAlbumRepository(context));
    }
}
