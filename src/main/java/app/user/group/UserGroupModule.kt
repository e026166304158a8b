/*
 * Builds the user group dependencies: a Moshi instance that includes the user group adapter
 * factory, and a ConfigStore backed by UserGroupPrefs for the given context.
 */
package app.user.group

import android.content.Context

import app.usergroup.ConfigStore
import app.usergroup.UserGroupPrefs

import com.squareup.moshi.Moshi

abstract class UserGroupModule {
    companion object Provider {
        fun createMoshi(
            adapterFactory: UserGroupAdapterFactory
        ): Moshi {
            return Moshi.Builder().add(adapterFactory).build()
        }

        fun createConfigRepository(context: Context): ConfigStore {
            return UserGroupPrefs(context)
        }
    }
}
