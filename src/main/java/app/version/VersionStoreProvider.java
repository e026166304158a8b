/*
 * Supplies an AppVersionRepository from a new factory call with the given Context;
 * checkNotNullFromProvides throws NullPointerException if the factory returns null.
 */
package app.version;

import android.content.Context;

import app.version.prefs.AppVersionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionStoreProvider {
    public static AppVersionRepository provide(Context ctx) {
        return Preconditions.checkNotNullFromProvides(
                AppVersionRepositoryFactory.Companion.createRepository(ctx)
        );
    }
}
