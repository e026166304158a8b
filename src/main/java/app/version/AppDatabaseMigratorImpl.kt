/*
 * Implements migrate by calling readCode on the main database's app version source and then on the
 * offline database's settings DAO. Both calls run in that order on an io thread once subscribed.
 * The values read are discarded. If the first call throws, the second is skipped and the
 * Completable fails with that exception.
 */
package app.version

import fm.awa.data.base.local.AwaDatabase
import fm.awa.data.offline.OfflineDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AppDatabaseMigratorImpl(private val awaDatabase: AwaDatabase, private val offlineDatabase: OfflineDatabase) : AppDatabaseMigrator {

    private fun runMigrations() {
        awaDatabase.getAppVersionCode().readCode()
        offlineDatabase.getSettingsDao().readCode()
    }

    override fun migrate(): Completable {
        return Completable.fromAction(::runMigrations).subscribeOn(Schedulers.io())
    }

}
