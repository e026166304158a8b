package app.offline.di;

import app.offline.api.TrackDownloadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.offline.remote.TrackDownloadApiClient;

/**
 * Static provider that asks OfflineDatabaseModule for the TrackDownloadApi built from the client,
 * and returns it through Preconditions.checkNotNullFromProvides.
 */
public final class TrackDownloadRepositoryFactory
{

    /**
     * Call the module to provide a {@code TrackDownloadApi}.
     *
     * @param module the module that contains the dependency declarations.
     * @param client the {@code TrackDownloadApiClient} that will be provided to the module.
     * @return the {@code TrackDownloadApi}.
     */
    public static TrackDownloadApi provideTrackDownloadRepository(OfflineDatabaseModule module, TrackDownloadApiClient client)
    {
        return Preconditions.checkNotNullFromProvides(module.provideTrackDownloadApi(client));
    }

}
