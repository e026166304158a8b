/*
 * Enforces an earphone requirement before playback. If earphones are not required it completes at
 * once. Otherwise it reads the headset state and fails with EarphonesDisabledException when no
 * headset is on.
 */
package app.playback.playable.check

import app.audio2.HeadsetStateSource
import fm.awa.data.exception.EarphonesDisabledException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class HeadsetPlayableCheck constructor(private val audioDeviceQuery: HeadsetStateSource) : RestrictionChecker {
    override fun checkRestriction(requiresEarphone: Boolean): Completable {
        // defer postpones the decision and the headset query until subscription, so each
        // subscriber sees the headset state at that moment.
        return Completable.defer { deferEarphonesCheck(requiresEarphone, this) }
    }

    companion object {
        private fun deferEarphonesCheck(requiresEarphone: Boolean, playableCheck: HeadsetPlayableCheck): CompletableSource {
            return if (!requiresEarphone) {
                Completable.complete()
            } else {
                // An exception thrown in doOnSuccess becomes the stream's error, and ignoreElement
                // then drops the Boolean on success.
                playableCheck.audioDeviceQuery.observeHeadsetOn()
                    .doOnSuccess { requireHeadset(it) }
                    .ignoreElement()
            }
        }

        private fun requireHeadset(isHeadsetOn: Boolean) {
            if (!isHeadsetOn) {
                throw EarphonesDisabledException()
            }
        }
    }
}
