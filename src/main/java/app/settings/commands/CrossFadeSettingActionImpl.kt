/*
 * Turns crossfade on or off by first running the restriction check for the requested flag. The
 * settings write is then chained after that check through andLazy and passed as a block, so it is
 * not created up front.
 */
package app.settings.commands

import app.audio.PlaybackSettingsWriter
import app.crossfade.restriction.GalreRelChecker
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class CrossFadeSettingActionImpl(
    private val settingCommand: PlaybackSettingsWriter,
    private val checkAccountForCrossFadeDelegate: GalreRelChecker
) : CrossFadeSettingAction {

    override fun applyCrossFade(on: Boolean): Completable {
        return checkAccountForCrossFadeDelegate.checkRestriction(on)
            .andLazy { settingCommand.setCrossfadeEnabled(on) }
    }
}
