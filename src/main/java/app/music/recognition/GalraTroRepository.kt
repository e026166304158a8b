package app.music.recognition

import fm.awa.data.music_recognition.dto.GalraTroResult
import g.a.u.b.Flowable
import g.a.u.b.Single

interface GalraTroRepository {
    fun observeResult(): Flowable<GalraTroResult>
    /**
     * Sends a fingerprint for recognition and emits the single result.
     */
    fun recognize(fingerprint: ByteArray): Single<GalraTroResult>
}
