/*
 * Supplies a DeviceIdListener for injection from
 * DeviceStorageFactory.Factory.createPrefsClient(appContext); Dagger's checkNotNullFromProvides
 * throws if the result is null.
 */
package app.device;

import android.content.Context;

import app.device.repository.DeviceIdListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingsStoreFactory {
  public static DeviceIdListener provideDeviceSettingsStore(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DeviceStorageFactory.Factory.createPrefsClient(appContext));
  }
}
