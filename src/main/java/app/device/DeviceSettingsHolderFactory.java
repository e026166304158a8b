package app.device;

import android.content.Context;

import app.device.repository.DeviceIdProvider;
import app.staff.provider.DrameZaProvider;
import di.core.c_2;
import di.core.g_2;

/**
 * Both arguments pass straight to createMemoryClient; this factory keeps no state.
 */
public final class DeviceSettingsHolderFactory implements c_2<DeviceIdProvider> {
  public static DeviceIdProvider provideDeviceSettingsHolder(Context appContext,
      DrameZaProvider drameZaProvider) {
    return g_2.d(DeviceStorageFactory.factory.createMemoryClient(appContext, drameZaProvider));
  }
}
