package app.download.service;

import android.content.Context;

import app.download.store.DownloadStoragePathPrefsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArtistStoreProvider {
    /**
     * Builds the storage path preferences client from the context through DownloadFactory, then
     * Preconditions.checkNotNullFromProvides.
     */
    public static DownloadStoragePathPrefsClient provideArtistStore(Context context) {
        return Preconditions.checkNotNullFromProvides(DownloadFactory.Defaults.createFileStatRepository(context));
    }
}
