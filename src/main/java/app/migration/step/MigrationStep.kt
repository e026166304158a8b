/*
 * Shared contract for a migration step that returns a Completable for the runner to chain.
 */
package app.migration.step

import io.reactivex.rxjava3.core.Completable

interface MigrationStep {
    operator fun invoke(): Completable
}
