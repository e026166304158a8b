package app.version;

import android.content.Context;

import app.version.prefs.AppVersionRepository;
import di.core.c_2;
import di.core.g_2;

public final class VersionStoreProvider implements c_2<AppVersionRepository> {
    /**
     * The context goes to the factory unchanged, and nothing is cached in this provider.
     */
    public static AppVersionRepository provide(Context ctx) {
        return g_2.d(
                AppVersionRepositoryFactory.Companion.createRepository(ctx)
        );
    }
}
