package app.device;

import android.content.Context;

import app.device.repository.DeviceIdListener;
import di.core.c_2;
import di.core.g_2;

/**
 * Delegates to createPrefsClient, forwarding the context unchanged.
 */
public final class DeviceSettingsStoreFactory implements c_2<DeviceIdListener> {
  public static DeviceIdListener provideDeviceSettingsStore(Context appContext) {
    return g_2.d(DeviceStorageFactory.factory.createPrefsClient(appContext));
  }
}
