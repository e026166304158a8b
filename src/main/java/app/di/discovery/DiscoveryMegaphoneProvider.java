package app.di.discovery;

import app.data.discovery.MegaphoneStore;

import di.core.c_2;
import di.core.g_2;

public final class DiscoveryMegaphoneProvider implements c_2<MegaphoneStore> {
    /**
     * Takes no dependencies; the store comes from DiscoveryModule.createMegaphoneRepository via
     * g_2.d.
     */
    public static MegaphoneStore provideMegaphoneStore() {
        return g_2.d(DiscoveryModule.INSTANCE.createMegaphoneRepository());
    }
}
