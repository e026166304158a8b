/*
 * Declares a command that stores a Long value passed as time.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface LongSettingAction {
    fun setLongValue(time: Long): Completable
}
