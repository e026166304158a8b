/*
 * Answers OkHttp 401 challenges by exchanging the stored refresh token for a new user record,
 * saving that user, and retrying the original request with the fresh access token. authenticate
 * delegates to buildRetryRequest, which stops after three responses in the chain or when the user
 * is not logged in, and otherwise blocks on the shared token stream. That stream reads a refresh
 * token, calls the user API, persists the result through saveUser and maps it to an access token.
 * Any failure is logged and becomes null, so OkHttp delivers the 401 as it is.
 */
package app.module.data.network

import app.deviceconfig.repository.DeviceConfigRepository
import app.user.api.UserApi
import app.user.linkedprovider.mapper.UserTokenMapper
import app.login.store.ItemHolder
import app.login.store.OptionHolder
import user.cache.MyRolesRepository
import user.cache.UserRepository
import fm.awa.data.device_config.dto.DeviceConfig
import fm.awa.data.login_v5.dto.UserAuthState
import fm.awa.data.proto.UserProto
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthAuthenticator(
    private val authorizeApi: UserApi,
    private val userTokenRepository: OptionHolder,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val userRepository: UserRepository,
    private val myRolesRepository: MyRolesRepository,
    private val userAuthStateConfigRepository: ItemHolder,
    private val userTokenConverter: UserTokenMapper
) : Authenticator {
    // Stream of refreshed access tokens used when retrying a request after a 401.
    private val accessTokenStream: Flowable<String> = refreshAccessTokenObservable().share()

    /**
     * Returning null tells OkHttp to stop retrying; a missing refresh token or a failed API call
     * reaches here as an exception thrown from blockingFirst and is turned into null after
     * logging.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return try {
            buildRetryRequest(response)
        } catch (e: Exception) {
            timber.log.Timber.e(e)
            null
        }
    }

    private fun getRefreshToken(): Flowable<String> {
        return Flowable.create(
            { emitRefreshToken(it) },
            BackpressureStrategy.LATEST
        )
    }

    private fun refreshAccessTokenObservable(): Flowable<String> {
        return getRefreshToken()
            .flatMapSingle { refreshToken -> refreshAndAuthorize(refreshToken) }
    }

    private fun buildRetryRequest(response: Response): Request? {
        // The count includes this response, so the original 401 gives 1 and the first retry's 401
        // gives 2, and both are retried; the third 401 gives 3 and ends retrying.
        if (countPriorResponses(response) >= 3) {
            timber.log.Timber.w("Authentication failed three times.")
            return null
        }
        if (userAuthStateConfigRepository.get().authState != UserAuthState.LOGGED_IN) {
            return null
        }
        // Blocks the OkHttp thread until the refresh finishes; share lets callers that subscribe
        // while a refresh is running receive the same token rather than each starting its own API
        // call.
        val accessToken = accessTokenStream.blockingFirst()
        // header replaces any X-Access-Token already on the request, so the stale token is not
        // sent alongside the new one.
        return response.request()
            .newBuilder()
            .header("X-Access-Token", accessToken)
            .build()
    }

    // Emits the stored refresh token, falling back to the auth id kept in the device config.
    private fun emitRefreshToken(e: FlowableEmitter<String>) {
        val refreshToken = userTokenRepository.get()?.refreshToken
            ?: deviceConfigRepository.get()?.getAwaAuthId()

        // Only a null stored token falls back to the device config; a blank stored token reaches
        // this check and ends the stream with an error.
        if (refreshToken.isNullOrBlank()) {
            e.onError(IllegalStateException("RefreshToken is not found."))
            return
        }
        e.onNext(refreshToken)
    }

    private fun refreshAndAuthorize(refreshToken: String): SingleSource<String> {
        return authorizeApi.fetchUserByToken(refreshToken)
            .doOnSuccess { onTokenRefreshed(it) }
            .map { extractAccessToken(it) }
    }

    private fun onTokenRefreshed(user: UserProto) {
        saveUser(user)
        timber.log.Timber.d("AccessToken has been refreshed after 401.")
    }

    private fun extractAccessToken(user: UserProto): String {
        // A user without refresh data yields an empty access token.
        return user.authData?.refresh?.accessToken ?: ""
    }

    private fun countPriorResponses(response: Response): Int {
        var result = 1
        var prior = response.priorResponse()
        while (prior != null) {
            result++
            prior = prior.priorResponse()
        }
        return result
    }

    private fun saveUser(user: UserProto) {
        userRepository.saveUser(user)
        myRolesRepository.saveMyRoles(user)
        // Creates a default DeviceConfig when none is stored, so the new refresh token and user id
        // are written either way.
        deviceConfigRepository.save(
            deviceConfigRepository.get()
                ?.copy(user.authData.refresh.refreshToken, user.id)
                ?: DeviceConfig().copy(user.authData.refresh.refreshToken, user.id)
        )
        val userToken = userTokenConverter.map(user)
        // This stored token is what emitRefreshToken reads on the next refresh.
        userTokenRepository.set(userToken)
        timber.log.Timber.d("UserToken has been updated. $userToken")
    }

    companion object
}
