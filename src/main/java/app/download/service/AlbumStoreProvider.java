package app.download.service;

import app.download.store.DownloadCollectionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumStoreProvider {
    /**
     * Takes no dependencies; the result comes from DownloadFactory.createCollectionStore via
     * Preconditions.checkNotNullFromProvides.
     */
    public static DownloadCollectionStore provideAlbumStore() {
        return Preconditions.checkNotNullFromProvides(DownloadFactory.Defaults.createMovingStatRepository());
    }
}
