package app.di.discovery;

import app.data.discovery.MegaphoneStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryMegaphoneProvider {
    /**
     * Takes no dependencies; the store comes from DiscoveryModule.createMegaphoneRepository via
     * Preconditions.checkNotNullFromProvides.
     */
    public static MegaphoneStore provideMegaphoneStore() {
        return Preconditions.checkNotNullFromProvides(DiscoveryModule.Companion.createMegaphoneRepository());
    }
}
