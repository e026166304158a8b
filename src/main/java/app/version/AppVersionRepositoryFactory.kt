/*
 * Builds the AppVersionRepository backed by VersionPrefsStore. Each createRepository call
 * constructs a new store from the given Context.
 */
package app.version

import android.content.Context
import app.version.prefs.AppVersionRepository
import app.version.prefs.VersionPrefsStore

abstract class AppVersionRepositoryFactory {

    companion object {

        fun createRepository(context: Context): AppVersionRepository {
            return VersionPrefsStore(context)
        }

    }

}
