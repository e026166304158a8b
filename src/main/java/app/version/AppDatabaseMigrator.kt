/*
 * Runs the app's database migration step as a Completable.
 */
package app.version

import io.reactivex.rxjava3.core.Completable

interface AppDatabaseMigrator {

    fun migrate(): Completable

}
