/*
 * Records the current device ID in the private SharedPreferences file device_setting_pref each
 * time onDeviceIdChanged is called. The ID string and its source, converted to an int by
 * DeviceIdMapper.getSourceCode, are written in one edit and committed synchronously, so they are
 * always written together. The preferences object is opened on first use and cached in an atomic
 * reference for later calls.
 */
package app.device.repository;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import app.device.model.DeviceId;
import app.device.token.mapper.DeviceIdMapper;

public class DeviceSettingsPrefs implements DeviceIdListener {

  public final Context appContext;

  public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();

  public final DeviceId defaultSetting = new DeviceId();

  public DeviceSettingsPrefs(Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public void onDeviceIdChanged(DeviceId deviceId) {
    prefs().edit()
        .putString("current_device_id", deviceId.getId())
        .putInt("current_device_id_source_type", DeviceIdMapper.getSourceCode(deviceId.getSource()))
        .commit();
  }

  public final SharedPreferences prefs() {
    SharedPreferences prefs = prefsRef.get();
    if (prefs == null) {
      prefs = appContext.getSharedPreferences("device_setting_pref", Context.MODE_PRIVATE);
      // If two threads open the file at the same time, only the first compareAndSet succeeds. The
      // other thread drops its own instance and returns the stored one, so every caller shares one
      // object.
      if (!prefsRef.compareAndSet(null, prefs)) {
        prefs = prefsRef.get();
      }
    }
    return prefs;
  }
}
