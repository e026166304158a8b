package app.offline.di;

import android.content.Context;

import app.data.realm.RealmUtil;
import app.deviceconfig.DeviceConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.offline.OfflineDatabase;

/**
 * Static provider that delegates OfflineDatabase creation to the module, passing context, realm
 * utility and device config unchanged. The result is returned through Preconditions.checkNotNullFromProvides.
 */
public final class OfflineDatabaseFactory
{

    /**
     * Call the module to provide a {@code OfflineDatabase}.
     *
     * @param module               the module that contains the dependency declarations.
     * @param context              the {@code Context} that will be provided to the module.
     * @param realmUtil            the {@code RealmUtil} that will be provided to the module.
     * @param deviceConfigProvider the {@code DeviceConfigProvider} that will be provided to the module.
     * @return the {@code OfflineDatabase}.
     */
    public static OfflineDatabase provideOfflineDatabase(
            OfflineDatabaseModule module,
            Context context,
            RealmUtil realmUtil,
            DeviceConfigProvider deviceConfigProvider
    )
    {
        return Preconditions.checkNotNullFromProvides(module.createDatabase(context, realmUtil, deviceConfigProvider));
    }

}
