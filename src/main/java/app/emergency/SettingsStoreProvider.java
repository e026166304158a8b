/*
 * Supplies an EmergencyConfigStore from a new factory call with the given Context each time; a
 * null result makes checkNotNullFromProvides throw NullPointerException.
 */
package app.emergency;

import android.content.Context;

import app.emergency.repository.EmergencyConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreProvider {
    public static EmergencyConfigStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(
                EmergencyRepositoryFactory.Companion.createRepository(context)
        );
    }
}
