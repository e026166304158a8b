package app.deviceconfig;

import android.content.Context;

import app.deviceconfig.repository.DeviceConfigJsonRepository;

import di.core.c_2;
import di.core.g_2;

public final class DeviceSettingsProvider implements c_2<DeviceConfigJsonRepository> {
    /**
     * Built by DeviceConfigModule.createRepository from the context, then passed through g_2.d.
     */
    public static DeviceConfigJsonRepository provideDeviceSettings(Context context) {
        return g_2.d(DeviceConfigModule.INSTANCE.createRepository(context));
    }
}
