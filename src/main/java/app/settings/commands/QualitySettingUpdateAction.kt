/*
 * Declares a second command that takes a StreamQuality value.
 */
package app.settings.commands

import app.audio.StreamQuality
import io.reactivex.rxjava3.core.Completable

interface QualitySettingUpdateAction {
    fun setQualityUpdate(quality: StreamQuality): Completable
}
