/*
 * Provider exposes factory functions that build the concrete store classes behind the aliased
 * holder types: two take a Context and two take no arguments. Each call constructs a new instance,
 * so any caller that needs shared state has to keep and reuse the returned object rather than
 * calling the factory again.
 */
package app.login

import android.content.Context
import app.login.store.LastLoginUserPrefs
import app.login.store.SettingsHolder as LastLoginUserRepository
import app.login.store.ItemHolder as UserAuthStateConfigRepository
import app.login.store.UserAuthStatePrefs
import app.login.store.ListHolder as UserLinkedProviderRepository
import app.login.store.UserLoginSubjectImpl
import app.login.store.UserSessionHolder
import app.login.store.OptionHolder as UserTokenRepository

interface LoginDataModule {
    companion object Provider {
        fun createDeviceConfigRepository(context: Context): UserAuthStateConfigRepository =
            UserAuthStatePrefs(context)

        fun createUserAuthStateRepository(): UserLinkedProviderRepository =
            UserLoginSubjectImpl()

        fun createUserTokenRepository(): UserTokenRepository = UserSessionHolder()

        fun createLastLoginUserRepository(context: Context): LastLoginUserRepository =
            LastLoginUserPrefs(context)
    }
}
