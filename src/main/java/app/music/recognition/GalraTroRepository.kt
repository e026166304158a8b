/*
 * Contract exposing a stream of recognition results and one-shot recognition of a fingerprint byte
 * array.
 */
package app.music.recognition

import fm.awa.data.music_recognition.dto.GalraTroResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface GalraTroRepository {
    fun observeResult(): Flowable<GalraTroResult>
    fun recognize(fingerprint: ByteArray): Single<GalraTroResult>
}
