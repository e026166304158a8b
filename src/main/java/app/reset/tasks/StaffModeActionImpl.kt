/*
 * Exposes the Realm export as a no-argument invoke and returns the exporter's Completable
 * unchanged, adding no scheduling.
 */
package app.reset.tasks

import app.staff.RealmExporter
import io.reactivex.rxjava3.core.Completable

/**
 * Delegates fully to RealmExporter.exportRealm.
 */
class StaffModeActionImpl(private val staffModeCommand: RealmExporter) : StaffModeAction {
    override operator fun invoke(): Completable = staffModeCommand.exportRealm()
}
