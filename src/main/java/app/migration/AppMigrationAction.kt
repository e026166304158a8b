/*
 * No-argument callable with no result, implemented by the app version migration runner.
 */
package app.migration

interface AppMigrationAction {
    operator fun invoke()
}
