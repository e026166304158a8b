/*
 * Forwards both calls straight to DeviceConfigRepository. Callers that hold only the provider can
 * observe and read the config but cannot save or remove it.
 */
package app.deviceconfig

import app.deviceconfig.repository.DeviceConfigRepository
import fm.awa.data.device_config.dto.DeviceConfig
import io.reactivex.rxjava3.core.Flowable

internal class DeviceConfigProviderImpl(
    private val deviceConfigRepository: DeviceConfigRepository
) : DeviceConfigProvider {

    override fun observeConfig(): Flowable<DeviceConfig> =
            deviceConfigRepository.observeConfig()

    override fun get(): DeviceConfig? =
            deviceConfigRepository.get()
}
