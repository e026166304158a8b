/*
 * Declares a command that sets a StreamQuality value.
 */
package app.settings.commands

import app.audio.StreamQuality
import io.reactivex.rxjava3.core.Completable

interface QualitySettingAction {
    fun setQuality(quality: StreamQuality): Completable
}
