/*
 * Passes every constructor argument unchanged to AuthHeaderInterceptor and overrides accessToken
 * to return null in all cases, never reading the OptionHolder for a token.
 */
package app.module.data.network

import app.device.repository.DeviceInfoProvider
import app.login.store.OptionHolder

class StagingApiRequest(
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
    apiSourceAddress) {
    override fun accessToken(): String? = null
}
