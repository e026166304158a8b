/*
 * Declares the app launch timing steps: saving the creation time, enabling the log, and marking
 * subscription sync, sync failure and home display.
 */
package app.analytics.core

import io.reactivex.rxjava3.core.Completable

interface AppLaunchMeasureLogger {

    fun saveAppCreatedAt(appCreatedAtMicros: Long): Completable

    fun enableMeasureLog(): Completable

    fun markSubscriptionStatusSynced(): Completable

    fun markHomeDisplayed(): Completable

    fun markSubscriptionSyncFailed(): Completable
}
