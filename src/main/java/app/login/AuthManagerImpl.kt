/*
 * Implements AuthManager by calling a remote API for each sign-in route and saving the returned
 * UserProto locally. All eight login-like paths subscribe on the IO scheduler and pass their
 * result to onLoggedIn. onLoggedIn rejects deleted users; otherwise it saves the user, roles,
 * device config, token and last-login user, then marks the auth state LOGGED_IN. Logout clears the
 * stored token and marks the state LOGGED_OUT even when the logout request fails. The userId that
 * saveUserData writes to the device config is what assignRefreshToken reads later.
 */
package app.login

import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import fm.awa.common.extension.orFalse
import fm.awa.data.device_config.dto.DeviceConfig
import fm.awa.data.exception.LoginUserDeletedException
import fm.awa.data.login_v5.dto.UserAuthState
import fm.awa.data.proto.UserProto
import app.analytics.tracking.CrashReporter
import app.device.repository.DeviceInfoProvider
import app.deviceconfig.repository.DeviceConfigRepository
import app.user.api.LogoutApi
import app.user.api.SignUpApi
import app.user.api.UserApi
import app.user.api.UserProfileApi
import app.user.linkedprovider.mapper.LastLoginUserMapper
import app.user.linkedprovider.mapper.UserTokenMapper
import app.user.linkedprovider.model.UserToken
import app.login.store.ItemHolder
import app.login.store.OptionHolder
import app.login.store.SettingsHolder
import app.purchase.tracking.adjust.AdjustApi
import user.cache.MyRolesRepository
import user.cache.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Each handler runs in doOnSuccess before completion is signalled, so local state is already saved
 * when a returned Completable completes. ignoreElement then drops the UserProto.
 */
internal class AuthManagerImpl(
    private val loginApi: UserProfileApi,
    private val signUpApi: SignUpApi,
    private val authorizeApi: UserApi,
    private val logoutApi: LogoutApi,
    private val userRepository: UserRepository,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val myRolesRepository: MyRolesRepository,
    private val userTokenRepository: OptionHolder,
    private val userAuthStateConfigRepository: ItemHolder,
    private val userTokenConverter: UserTokenMapper,
    private val deviceInfoRepository: DeviceInfoProvider,
    private val lastLoginUserRepository: SettingsHolder,
    private val lastLoginUserConverter: LastLoginUserMapper,
    private val crashlyticsApi: CrashReporter,
    private val adjustApi: AdjustApi,
) : AuthManager {

    override fun loginByApple(authorizationCode: String): Completable {
        return loginApi.fetchByName(authorizationCode)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onAppleLoginSuccess)
            .ignoreElement()
    }

    override fun loginByEmail(email: String, password: String): Completable {
        return loginApi.login(email, password)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onEmailLoginSuccess)
            .ignoreElement()
    }

    override fun loginByGoogle(account: GoogleSignInAccount): Completable {
        // fromCallable reads the ID token only on subscription. A null idToken makes
        // requireNotNull throw IllegalArgumentException, which becomes the Completable's error,
        // and the API is never called.
        return Single
            .fromCallable { getIdToken(account) }
            .subscribeOn(Schedulers.io())
            .flatMap(::loginByGoogleToken)
            .doOnSuccess(::onGoogleLoginSuccess)
            .ignoreElement()
    }

    private fun getIdToken(account: GoogleSignInAccount): String {
        return requireNotNull(account.idToken) { "idToken is required." }
    }

    private fun loginByGoogleToken(idToken: String): Single<UserProto> {
        return loginApi.getUserInfo(idToken)
    }

    override fun loginByFacebook(accessToken: AccessToken): Completable {
        val userId = accessToken.userId
        val token = accessToken.token
        // expires.time is an absolute epoch time in milliseconds, so this is an expiry timestamp
        // in seconds, not a remaining lifetime. For example, 1_700_000_000_500 ms becomes
        // 1_700_000_000 s, with the fraction truncated.
        val tokenExpiredInSeconds = TimeUnit.MILLISECONDS.toSeconds(accessToken.expires.time)

        return loginApi.registerDevice(userId, token, tokenExpiredInSeconds)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onFacebookLoginSuccess)
            .ignoreElement()
    }

    override fun assignRefreshToken(): Completable {
        // A null user ID makes the Maybe complete empty. flatMapSingle then never calls the API,
        // and the Completable completes with no state change.
        return Maybe.fromCallable { getCurrentUserId() }
            .subscribeOn(Schedulers.io())
            .flatMapSingle(::assignRefreshTokenForUser)
            .doOnSuccess(::onRefreshTokenAssigned)
            .ignoreElement()
    }

    override fun refreshAccessToken(refreshToken: String): Completable {
        return authorizeApi.fetchUserByToken(refreshToken)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onAccessTokenRefreshed)
            .ignoreElement()
    }

    override fun signUpAnonymously(): Completable {
        return signUpApi.signUp()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onAnonymousSignUpSuccess)
            .ignoreElement()
    }

    override fun loginByTwitter(session: TwitterSession): Completable {
        val id = session.id.toString()
        val userName = session.userName
        // Both token and secret come from casting authToken to TwitterAuthToken. Any other token
        // type throws ClassCastException here, before the Completable is built.
        val token = (session.authToken as TwitterAuthToken).token
        val secret = (session.authToken as TwitterAuthToken).secret

        return loginApi.signIn(id, userName, token, secret)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::onTwitterLoginSuccess)
            .ignoreElement()
    }

    override fun logout(): Completable {
        // onErrorResumeNext comes before doOnComplete, so a failed logout request still completes
        // and onLogoutSuccess still clears local credentials. The API's error never reaches the
        // caller.
        return logoutApi.logout()
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(::onLogoutError)
            .doOnComplete(::onLogoutSuccess)
    }

    private fun getCurrentUserId(): String? {
        // This is null when no device config has been saved yet or the config holds no user ID.
        return deviceConfigRepository.get()?.userId
    }

    private fun assignRefreshTokenForUser(userId: String): Single<UserProto> {
        return authorizeApi.fetchUser(userId)
    }

    private fun onAnonymousSignUpSuccess(result: UserProto) {
        onLoggedIn(result)
        Timber.i("The user has logged in AWA as an anonymous user. AWA userId: ${result.id}")
        // Only anonymous sign-up sends a registration log to Adjust, pairing the new user ID with
        // the device ID.
        adjustApi.sendRegisterLog(result.id, deviceInfoRepository.get().deviceId)
    }

    private fun onEmailLoginSuccess(result: UserProto) {
        onLoggedIn(result)
        Timber.i("The user has logged in AWA by Email. AWA userId: ${result.id}")
    }

    private fun onFacebookLoginSuccess(result: UserProto) {
        onLoggedIn(result)
        Timber.i("The user has logged in AWA by Facebook account. AWA userId: ${result.id}")
    }

    private fun onAppleLoginSuccess(user: UserProto) {
        onLoggedIn(user)
        Timber.i("The user has logged in AWA by Apple ID. AWA userId: ${user.id}")
    }

    private fun onGoogleLoginSuccess(result: UserProto) {
        onLoggedIn(result)
        Timber.i("The user has logged in AWA by Google account. AWA userId: ${result.id}")
    }

    private fun onTwitterLoginSuccess(result: UserProto) {
        onLoggedIn(result)
        Timber.i("The user has logged in AWA by Twitter account. AWA userId: ${result.id}")
    }

    /**
     * Every success handler calls this. A LoginUserDeletedException thrown inside doOnSuccess
     * becomes the stream's error: the Completable fails, nothing is saved and the auth state is
     * unchanged. isLoginUserDeleted matches this exception.
     */
    private fun onLoggedIn(result: UserProto) {
        if (result.isDeleted.orFalse()) {
            Timber.e("The user [${result.id}] has been deleted.")
            throw LoginUserDeletedException(result.id)
        } else {
            saveUserData(result)
            val current = userAuthStateConfigRepository.get()
            // The auth state changes only after saveUserData returns, so an exception while saving
            // leaves the previous state.
            userAuthStateConfigRepository.set(current.withAuthState(UserAuthState.LOGGED_IN))
        }
    }

    private fun onLogoutError(throwable: Throwable): CompletableSource {
        // Removing the token on the client is enough, so an API failure is ignored.
        Timber.w(throwable, "Logout API failed.")
        return Completable.complete()
    }

    private fun onLogoutSuccess() {
        onLoggedOut()
        Timber.i("Current access token has been successfully removed.")
    }

    private fun onLoggedOut() {
        // The token is reset to UserToken.EMPTY before the state becomes LOGGED_OUT. The user,
        // roles, device config and last-login user saved at login are not cleared here.
        userTokenRepository.set(UserToken.EMPTY)
        val current = userAuthStateConfigRepository.get()
        userAuthStateConfigRepository.set(current.withAuthState(UserAuthState.LOGGED_OUT))
        crashlyticsApi.clearUserId()
    }

    private fun onRefreshTokenAssigned(user: UserProto) {
        onLoggedIn(user)
        Timber.i("The refresh token has been assigned.")
    }

    private fun onAccessTokenRefreshed(user: UserProto) {
        onLoggedIn(user)
        Timber.i("The access token has been refreshed by refresh token.")
    }

    private fun saveUserData(user: UserProto) {
        userRepository.saveUser(user)
        myRolesRepository.saveMyRoles(user)

        // With no saved config, a default DeviceConfig is the base, so the refresh token and user
        // ID are still persisted. copy keeps every other field of an existing config.
        val config = deviceConfigRepository.get().let {
            it ?: DeviceConfig()
        }
        deviceConfigRepository.save(
            config.copy(
                awaAuthId = user.authData.refresh.refreshToken,
                userId = user.id
            )
        )

        val accessToken = userTokenConverter.map(user)
        userTokenRepository.set(accessToken)
        Timber.d("UserToken has been updated.")

        // The last-login user is recorded on every successful login, including token refresh and
        // anonymous sign-up, and logout does not clear it.
        val lastLoginUser = lastLoginUserConverter.map(user)
        lastLoginUserRepository.set(lastLoginUser)
    }
}
