/*
 * Adds client, device and auth headers to every outgoing OkHttp request before passing it on.
 * intercept decides from the incoming Accept header whether to ask for protobuf, then addHeaders
 * builds the header set from constructor values, the stored user token and the device info
 * provider, which is queried again for each device header. accessToken and acceptHeaderValue are
 * open so a subclass can change the token source or the requested media type.
 */
package app.module.data.network

import app.device.repository.DeviceInfoProvider
import app.login.store.OptionHolder
import app.network.protobuf.ProtoConverterFactory.PROTOBUF_MEDIA_TYPE
import fm.awa.common.util.DeviceUtil
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class AuthHeaderInterceptor(
    private val userTokenRepository: OptionHolder,
    private val deviceInfoRepository: DeviceInfoProvider,
    private val appVersionName: String,
    private val appSignatures: String,
    private val platformName: String,
    private val apiVersion: String,
    private val apiSourceAddress: String
) : Interceptor {

    /**
     * Computed once at construction; an empty address means no X-Forwarded-For header is sent.
     */
    private val hasApiSourceAddress = apiSourceAddress.isNotEmpty()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // True when the request has no Accept header or a blank one, so callers that set their own
        // Accept keep it.
        val shouldReturnProtocolBuffers = chain.request().header("Accept")?.isBlank() ?: true
        return chain.proceed(addHeaders(chain.request().newBuilder(), shouldReturnProtocolBuffers).build())
    }

    private fun addHeaders(builder: Request.Builder, shouldReturnProtocolBuffers: Boolean): Request.Builder {
        if (shouldReturnProtocolBuffers) {
            builder.addHeader("Accept", acceptHeaderValue())
        }
        if (hasApiSourceAddress) {
            builder.addHeader("X-Forwarded-For", apiSourceAddress)
        }
        builder.addHeader("Accept-Language", if (DeviceUtil.isJa()) "ja" else "en")
        // Without a stored token the header is left out rather than sent empty.
        accessToken()?.let {
            builder.addHeader("X-Access-Token", it)
        }
        builder.addHeader("X-Device-Id", deviceId())
        builder.addHeader("X-Device-Id-Type", deviceIdType())
        builder.addHeader("X-API-Version", apiVersion)
        builder.addHeader("X-API-Build", appSignatures)
        builder.addHeader("X-App-Version", appVersionName)
        val version = DeviceUtil.getVersionNumber()
        builder.addHeader("X-OS-Version", version)
        builder.addHeader("X-Platform", platformName)
        builder.addHeader("X-Device-Model", deviceModel())
        builder.addHeader("X-Device-Network-Operator-Name", networkOperatorName())
        return builder
    }

    protected open fun accessToken(): String? {
        return userTokenRepository.get()?.accessToken
    }

    private fun deviceId(): String {
        return deviceInfo().deviceId.id
    }

    private fun deviceIdType(): String {
        return deviceInfo().deviceId.source.code.toString()
    }

    private fun deviceModel(): String {
        return deviceInfo().modelName
    }

    open protected fun acceptHeaderValue(): String {
        return PROTOBUF_MEDIA_TYPE.toString()
    }

    private fun networkOperatorName(): String {
        val networkOperatorName = deviceInfo().networkOperator
        // A blank name, such as whitespace only, becomes an empty string before encoding.
        val operatorName = if (networkOperatorName.isBlank()) "" else networkOperatorName
        return encodeUrlValue(operatorName)
    }

    private fun deviceInfo() = deviceInfoRepository.get()

    /**
     * Form-encodes the value, so a name with a space such as "Foo Bar" becomes "Foo+Bar"; if UTF-8
     * is reported unsupported the raw value is returned.
     */
    private fun encodeUrlValue(target: String): String {
        return try {
            URLEncoder.encode(target, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            target
        }
    }

    companion object
}
