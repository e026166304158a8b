package app.galratro.subjects

import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Passes each humming recognition result on to the screens observing at that moment. A result is an
 * event: a screen that starts observing later does not get an earlier one (the listening and
 * history screens open the result's screen on each).
 */
class HummingResultSource {

    private val latest = PublishProcessor.create<GalraTroResultHumming>()

    fun updateHumming(result: GalraTroResultHumming) {
        latest.onNext(result)
    }

    fun observeHumming(): Flowable<GalraTroResultHumming> = latest
}
