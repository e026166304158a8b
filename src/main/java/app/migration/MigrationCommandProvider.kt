/*
 * No-argument callable returning a Completable, implemented by the database migration provider.
 */
package app.migration

import io.reactivex.rxjava3.core.Completable

interface MigrationCommandProvider {
    operator fun invoke(): Completable
}
