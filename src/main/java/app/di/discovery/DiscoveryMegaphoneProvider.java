package app.di.discovery;

import app.data.discovery.MegaphoneStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryMegaphoneProvider {
    /**
     * Takes no dependencies; the store comes from DiscoveryModule.createMegaphoneRepository via
     * g_2.d.
     */
    public static MegaphoneStore provideMegaphoneStore() {
        return Preconditions.checkNotNullFromProvides(DiscoveryModule.Companion.createMegaphoneRepository());
    }
}
