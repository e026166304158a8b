/*
 * Declares a command that turns crossfade on or off, completing when done.
 */
package app.settings.commands

import io.reactivex.rxjava3.core.Completable

interface CrossFadeSettingAction {
    fun applyCrossFade(on: Boolean): Completable
}
