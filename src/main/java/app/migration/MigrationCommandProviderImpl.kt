/*
 * Runs AppDatabaseMigrator only when the mutable isMigrationNeeded flag is set, otherwise
 * completing at once.
 */
package app.migration

import app.version.AppDatabaseMigrator
import io.reactivex.rxjava3.core.Completable

class MigrationCommandProviderImpl(
    private val migrationCommand: AppDatabaseMigrator
) : MigrationCommandProvider {

    var isMigrationNeeded: Boolean = false

    override fun invoke(): Completable {
        // defer reads the flag at subscription, so setting it after invoke but before subscribing
        // still takes effect.
        return Completable.defer {
            if (isMigrationNeeded) migrationCommand.migrate() else Completable.complete()
        }
    }
}
