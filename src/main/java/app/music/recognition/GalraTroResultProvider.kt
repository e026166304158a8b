package app.music.recognition

import fm.awa.data.music_recognition.dto.GalraTroResult
import g.a.u.b.Flowable

interface GalraTroResultProvider {
    /**
     * Streams recognition results to observers as they arrive.
     */
    fun observeResult(): Flowable<GalraTroResult>
}
