package app.galratro.subjects

import app.galratro.data.entity.GalraTroResultTrack
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Passes each track recognition result on to the screens observing at that moment. A result is an
 * event: a screen that starts observing later does not get an earlier one (the listening and
 * history screens open the result's screen on each).
 */
class TrackResultSource {

    private val latest = PublishProcessor.create<GalraTroResultTrack>()

    fun updateTrack(result: GalraTroResultTrack) {
        latest.onNext(result)
    }

    fun observeTrack(): Flowable<GalraTroResultTrack> = latest
}
