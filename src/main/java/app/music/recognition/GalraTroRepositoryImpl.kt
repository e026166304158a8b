/*
 * Thin repository over the recognition engine. Results are passed through as-is, while fingerprint
 * recognition is subscribed on the IO scheduler.
 */
package app.music.recognition

import app.music.recognition2.RecognitionEngine
import fm.awa.data.music_recognition.dto.GalraTroResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GalraTroRepositoryImpl(galraTroApi: RecognitionEngine) : GalraTroRepository {
    val api: RecognitionEngine
    override fun observeResult(): Flowable<GalraTroResult> {
        return this.api.observeResults()
    }

    override fun recognize(fingerprint: ByteArray): Single<GalraTroResult> {
        val recognition = this.api.recognizeFingerprint(fingerprint)
        // subscribeOn moves the engine call off the caller's thread, whereas observeResult applies
        // no scheduler at all.
        return recognition.subscribeOn(Schedulers.io())
    }

    init {
        api = galraTroApi
    }
}
