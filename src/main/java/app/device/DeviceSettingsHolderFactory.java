/*
 * Supplies a DeviceIdProvider for injection. It passes the application context and the
 * DrameZaProvider to DeviceStorageFactory.Factory.createMemoryClient and throws if that returns
 * null.
 */
package app.device;

import android.content.Context;

import app.device.repository.DeviceIdProvider;
import app.staff.provider.DrameZaProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingsHolderFactory {
  public static DeviceIdProvider provideDeviceSettingsHolder(Context appContext,
      DrameZaProvider drameZaProvider) {
    return Preconditions.checkNotNullFromProvides(DeviceStorageFactory.Factory.createMemoryClient(appContext, drameZaProvider));
  }
}
