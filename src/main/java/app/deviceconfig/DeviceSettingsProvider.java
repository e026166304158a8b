/*
 * Static provider that turns a context into the device config repository by delegating to
 * DeviceConfigModule's factory and rejecting a null result.
 */
package app.deviceconfig;

import android.content.Context;

import app.deviceconfig.repository.DeviceConfigJsonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSettingsProvider {
    /**
     * Built by DeviceConfigModule.createRepository from the context, then passed through Preconditions.checkNotNullFromProvides.
     */
    public static DeviceConfigJsonRepository provideDeviceSettings(Context context) {
        return Preconditions.checkNotNullFromProvides(DeviceConfigModule.Companion.createRepository(context));
    }
}
