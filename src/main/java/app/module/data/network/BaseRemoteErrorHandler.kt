/*
 * Turns failures from Retrofit calls into ApiException values for subclasses. toApiException picks
 * a path by type. An ApiException passes through, and an HttpException gains its decoded error
 * body. An HttpIOException is classed as timeout, no connection or lost connection, and anything
 * else becomes an unexpected error. toErrorSingle and toErrorCompletable wrap that result as Rx
 * errors.
 */
package app.module.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.network.protobuf.ProtoConverterFactory
import fm.awa.data.base.remote.dto.ApiErrorBody
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.HttpIOException
import fm.awa.data.proto.ErrorProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okio.buffer
import okio.source
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException

abstract class BaseRemoteErrorHandler constructor(protected val context: Context) {

    /**
     * Any non-2xx response becomes an HttpException, so callers can feed it to toApiException; a
     * successful response returns without effect.
     */
    protected fun <T> throwIfUnsuccessful(response: Response<T>) {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /**
     * Yields null if the response or its error body is null, if the content type is not the
     * protobuf media type, or if decoding throws.
     */
    protected fun parseApiErrorBody(response: Response<*>?): ApiErrorBody? = response?.errorBody()?.let { body ->
        if (ProtoConverterFactory.PROTOBUF_MEDIA_TYPE == body.contentType()) {
            try {
                val buffer = body.byteStream().source().buffer()

                buffer.use {
                    val error = ErrorProto.ADAPTER.decode(it)

                    ApiErrorBody(
                        error.code,
                        error.msg,
                        error.params.orEmpty().mapNotNull {
                            // A param missing its key or its value is dropped rather than failing
                            // the whole body, so entries a=1 and b=null give one Param(a, 1).
                            val key = it.key
                            val value = it.value
                            if (key != null && value != null) ApiErrorBody.Param(key, value) else null
                        })
                }

            } catch (e: Exception) {
                // A malformed payload is logged and becomes a null body, and the HTTP failure
                // itself is still reported.
                timber.log.Timber.e(e)

                null
            }
        } else null
    }

    protected fun HttpException.toHttpApiException(): ApiException {
        val errorResponse = response()

        val uriText = errorResponse?.raw()?.request()?.url()?.toString()
        timber.log.Timber.e("Retrofit Http error for ${uriText ?: ""}: ${code()} - ${this.message}")

        return ApiException.createHttpException(
            message = message(),
            cause = this,
            code = HttpStatus.fromCode(code()),
            rawStatusCode = code(),
            body = parseApiErrorBody(errorResponse)
        )
    }

    protected fun HttpIOException.toNetworkApiException(): ApiException {
        timber.log.Timber.e("Retrofit Network error for $url - ${this.message}")

        // Order matters: a timeout cause wins even when the device is offline. Otherwise no usable
        // network means NO_CONNECTION, and a usable one means the connection dropped mid-request.
        val errorState = when {
            cause is SocketTimeoutException -> ConnectionState.TIMEOUT
            !isNetworkAvailable() -> ConnectionState.NO_CONNECTION
            else -> ConnectionState.CONNECTION_LOST
        }

        return ApiException.createNetworkException(message ?: "", this, errorState)
    }

    protected fun Throwable.toUnexpectedApiException(): ApiException {
        timber.log.Timber.e("Retrofit unexpected error: ${this.message}")

        return ApiException.createUnexpectedException(message ?: "", this)
    }


    /**
     * True if any network has internet capability; from API 23 it must also be validated, so an
     * unverified network does not count. Networks whose capabilities come back null are dropped.
     */
    protected fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks = connectivityManager.allNetworks

        return networks
            .mapNotNull(connectivityManager::getNetworkCapabilities)
            .filter {
                if (Build.VERSION.SDK_INT >= 23) {
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            && it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                } else it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            .isNotEmpty()
    }

    protected fun <T : Any> Throwable.toErrorSingle(): Single<T> = Single.error(toApiException())

    protected fun Throwable.toErrorCompletable(): Completable = Completable.error(toApiException())

    /**
     * An ApiException is returned as is, so errors already converted upstream are not wrapped or
     * logged again.
     */
    protected fun Throwable.toApiException(): ApiException =
        when (this) {
            is ApiException -> this
            is HttpException -> toHttpApiException()
            is HttpIOException -> toNetworkApiException()
            else -> toUnexpectedApiException()
        }
}
