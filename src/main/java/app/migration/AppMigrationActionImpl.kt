/*
 * Compares the stored version code with the latest version and chains the injected migration steps
 * in ascending order, so an older install runs every later step in sequence. The stored version is
 * then set to the latest value in a finally block, whether steps were chained or not.
 */
package app.migration

import app.migration.step.MigrationStep2To3
import app.migration.step.MigrationStep3To4
import app.migration.step.MigrationStep4To5
import app.migration.step.MigrationStep5To6
import app.migration.step.MigrationStep6To7
import app.version.AppVersionUpdater
import app.version.VersionCodeProvider
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class AppMigrationActionImpl(
    private val appVersionQuery: VersionCodeProvider,
    private val appVersionCommand: AppVersionUpdater,
    private val migrateAppStepDelegateFrom2To3: MigrationStep2To3,
    private val migrateAppStepDelegateFrom3To4: MigrationStep3To4,
    private val migrateAppStepDelegateFrom4To5: MigrationStep4To5,
    private val migrateAppStepDelegateFrom5To6: MigrationStep5To6,
    private val migrateAppStepDelegateFrom6To7: MigrationStep6To7,
) : AppMigrationAction {

    /**
     * Highest version the step chain reaches; adding a step means raising this and appending a
     * matching check below.
     */
    private val latestVersion: Int
        get() = 7

    override fun invoke() {
        val oldVersion = appVersionQuery.getVersionCode()
        val latestVersion = this.latestVersion

        if (oldVersion == latestVersion) {
            return
        }

        try {
            // A stored version of 0 or less means a fresh install: nothing to migrate.
            if (oldVersion > 0) {
                Timber.i("App updated from [%d] to [%d]", oldVersion, latestVersion)

                // Starts from an already completed Completable so each check can append with
                // andLazy; a stored version above 7 matches no check and leaves the chain empty.
                var migrationSteps = Completable.complete()

                // Example: a stored version of 4 skips the first two checks and chains 4To5, 5To6
                // and 6To7, in that order.
                if (oldVersion <= 2) {
                    migrationSteps = migrationSteps.andLazy { migrateAppStepDelegateFrom2To3() }
                }

                if (oldVersion <= 3) {
                    migrationSteps = migrationSteps.andLazy { migrateAppStepDelegateFrom3To4() }
                }

                if (oldVersion <= 4) {
                    migrationSteps = migrationSteps.andLazy { migrateAppStepDelegateFrom4To5() }
                }

                if (oldVersion <= 5) {
                    migrationSteps = migrationSteps.andLazy { migrateAppStepDelegateFrom5To6() }
                }

                if (oldVersion <= 6) {
                    migrationSteps = migrationSteps.andLazy { migrateAppStepDelegateFrom6To7() }
                }

                migrationSteps.subscribeWithoutError()
            }
        } finally {
            // Also runs on a fresh install (version 0 or less), so the next launch returns early
            // at the equality check.
            appVersionCommand.update(latestVersion)
        }
    }

}
