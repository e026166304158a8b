/*
 * Derives login status from stored values: the token holder, the device config, the auth-state
 * holder and the last-login holder, with a clock for expiry checks. The refresh token comes from
 * the token holder and falls back to the device config's auth id. getRefreshTokenState combines
 * token presence, the config's userId and the stored auth state into a RefreshTokenState.
 * isLoggedIn requires a non-blank auth id and LOGGED_IN, and isAnonymousUser builds on it by
 * comparing the token's next refresh time with the clock. Every method reads the stores only when
 * subscribed, with the work moved to the IO scheduler.
 */
package app.login

import app.Clock
import app.deviceconfig.repository.DeviceConfigRepository
import app.user.linkedprovider.model.LastLoginUser
import app.user.linkedprovider.model.UserToken
import app.login.store.SettingsHolder
import app.login.store.ItemHolder
import app.login.store.OptionHolder
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.orFalse
import fm.awa.data.login_v5.dto.RefreshTokenState
import fm.awa.data.login_v5.dto.UserAuthState
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LoginStateRepository(
    private val userTokenRepository: OptionHolder,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val userAuthStateConfigRepository: ItemHolder,
    private val lastLoginUserRepository: SettingsHolder,
    private val clock: Clock
) : AuthStateStore {
    override fun getRefreshToken(): Maybe<String> =
        Maybe.fromCallable<String> {
            // When neither the holder's refresh token nor the config's auth id exists, the
            // callable returns null and the Maybe completes empty.
            return@fromCallable userTokenRepository.get()?.refreshToken
                ?: deviceConfigRepository.get()?.getAwaAuthId()
        }.subscribeOn(Schedulers.io())

    override fun getLastLoginUser(): Maybe<LastLoginUser> =
        Maybe.fromCallable<LastLoginUser> {
            val userId = deviceConfigRepository.get()?.userId
            userId?.let {
                // The stored user is returned only if its userId equals the device config's; a
                // mismatch or a missing config gives an empty Maybe.
                lastLoginUserRepository.get()?.takeIf { user ->
                    user.userId == userId
                }
            }
        }.subscribeOn(Schedulers.io())

    override fun getRefreshTokenState(): Single<RefreshTokenState> {
        return Single.defer {
            // Without a device config the state is NONE and the token is not read.
            val deviceConfig = deviceConfigRepository.get()
                ?: return@defer Single.just(RefreshTokenState.NONE)

            // defaultIfEmpty("") sends a missing token down the same blank branch: no token with
            // userId "u1" gives INVALID, and no token with a null userId gives NONE.
            getRefreshToken().defaultIfEmpty("").map { refreshToken ->
                if (refreshToken.isBlank()) {
                    if (deviceConfig.userId.isNullOrBlank()) {
                        RefreshTokenState.NONE
                    } else {
                        RefreshTokenState.INVALID
                    }
                } else {
                    // A missing auth-state value counts as DEFAULT, which gives
                    // REFRESH_ACCESS_TOKEN_NEEDED only when hasConfig reports a stored config,
                    // otherwise INACTIVE.
                    when (userAuthStateConfigRepository.get()?.authState ?: UserAuthState.DEFAULT) {
                        UserAuthState.LOGGED_IN -> RefreshTokenState.ACTIVE
                        UserAuthState.LOGGED_OUT -> RefreshTokenState.INACTIVE
                        UserAuthState.DEFAULT -> if (deviceConfigRepository.hasConfig()) RefreshTokenState.REFRESH_ACCESS_TOKEN_NEEDED else RefreshTokenState.INACTIVE
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun isLoggedIn(): Single<Boolean> {
        return Single.fromCallable {
            val deviceConfig = deviceConfigRepository.get()
            // A missing config or a null or blank auth id gives false without reading the auth
            // state.
            if (deviceConfig?.getAwaAuthId()?.isNotBlank().orFalse()) {
                when (userAuthStateConfigRepository.get()?.authState ?: UserAuthState.DEFAULT) {
                    UserAuthState.LOGGED_IN -> true
                    UserAuthState.LOGGED_OUT,
                    UserAuthState.DEFAULT -> false
                }.confirmEnumerated()
            } else {
                false
            }
        }.subscribeOn(
            Schedulers.io()
        )
    }

    override fun isAnonymousUser(): Single<Boolean>
        {
            // A user who is not logged in is filtered out, and defaultIfEmpty turns that into
            // false.
            return isLoggedIn().filter { it == true }
                .flatMap {
                    // A missing token or a null next refresh time also empties the chain and
                    // yields false.
                    Maybe.fromCallable<Long> {
                        userTokenRepository.get()?.nextRefreshTimeInSeconds
                    }
                }
                .map {
                    // Example: next refresh 100 with clock 150 gives true, clock 80 gives false,
                    // and NO_EXPIRATION always gives false.
                    val isAnonymous =
                        it != UserToken.NO_EXPIRATION && clock.seconds() > it
                    isAnonymous
                }
                .defaultIfEmpty(false)
        }
}
