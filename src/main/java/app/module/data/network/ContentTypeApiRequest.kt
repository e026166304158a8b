/*
 * Passes all seven constructor arguments unchanged to AuthHeaderInterceptor and differs only in
 * acceptHeaderValue, which returns application/x-m4a-user-key instead of the inherited value.
 */
package app.module.data.network

import app.device.repository.DeviceInfoProvider
import app.login.store.OptionHolder

class ContentTypeApiRequest(
    userTokenRepository: OptionHolder,
    deviceInfoRepository: DeviceInfoProvider,
    appVersionName: String,
    appSignatures: String,
    platformName: String,
    apiVersion: String,
    apiSourceAddress: String
) : AuthHeaderInterceptor(
    userTokenRepository,
    deviceInfoRepository,
    appVersionName,
    appSignatures,
    platformName,
    apiVersion,
    apiSourceAddress
) {

    override fun acceptHeaderValue(): String = "application/x-m4a-user-key"

}
