package app.reset.tasks

import app.staff.StaffModeCommand
import io.reactivex.rxjava3.core.Completable

/**
 * Delegates fully to StaffModeCommand.reset, which decides what gets reset.
 */
class StaffModeActionImpl(private val staffModeCommand: StaffModeCommand) : StaffModeAction {
    override operator fun invoke(): Completable = staffModeCommand.reset()
}
