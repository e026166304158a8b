package app.galratro.subjects

import app.galratro.data.entity.GalraTroResultTrack
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * Keeps the latest track recognition result in memory. Observers get the latest result, if one
 * has arrived, and every later one.
 */
class TrackResultSource {

    private val latest = BehaviorProcessor.create<GalraTroResultTrack>()

    fun updateTrack(result: GalraTroResultTrack) {
        latest.onNext(result)
    }

    fun observeTrack(): Flowable<GalraTroResultTrack> = latest
}
