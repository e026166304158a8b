package app.emergency;

import android.content.Context;

import app.emergency.repository.EmergencyConfigStore;
import di.core.c_2;
import di.core.g_2;

public final class SettingsStoreProvider implements c_2<EmergencyConfigStore> {
    /**
     * The context goes to the factory unchanged, and nothing is cached in this provider.
     */
    public static EmergencyConfigStore provide(Context context) {
        return g_2.d(
                EmergencyRepositoryFactory.Companion.createRepository(context)
        );
    }
}
