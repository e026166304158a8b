package app.galratro.subjects

import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * Keeps the latest humming recognition result in memory. Observers get the latest result, if one
 * has arrived, and every later one.
 */
class HummingResultSource {

    private val latest = BehaviorProcessor.create<GalraTroResultHumming>()

    fun updateHumming(result: GalraTroResultHumming) {
        latest.onNext(result)
    }

    fun observeHumming(): Flowable<GalraTroResultHumming> = latest
}
