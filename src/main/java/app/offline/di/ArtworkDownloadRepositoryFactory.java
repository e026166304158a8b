package app.offline.di;

import app.offline.api.ArtworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.offline.remote.ArtworkDownloadApiClient;

/**
 * Static provider that asks OfflineDatabaseModule for the ArtworkApi built from the client, and
 * returns it through Preconditions.checkNotNullFromProvides.
 */
public final class ArtworkDownloadRepositoryFactory
{

    /**
     * Call the module to provide a {@code ArtworkApi}.
     *
     * @param module the module that contains the dependency declarations.
     * @param client the {@code ArtworkDownloadApiClient} that will be provided to the module.
     * @return the {@code ArtworkApi}.
     */
    public static ArtworkApi provideArtworkDownloadRepository(OfflineDatabaseModule module, ArtworkDownloadApiClient client)
    {
        return Preconditions.checkNotNullFromProvides(module.provideArtworkDownloadApi(client));
    }

}
