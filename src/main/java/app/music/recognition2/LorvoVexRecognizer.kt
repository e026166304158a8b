/*
 * Adapts a LorvoVexClient to RecognitionEngine by configuring it at construction with the host and
 * keys from GalraTroConfig. Live results and volume levels arrive through listener callbacks and
 * are pushed into publish processors, which callers reach through observeResults and
 * observeVolume. Fingerprint lookups go through a one-shot Single instead. Both result paths send
 * the raw response through one shared ResponseConverter, so parse failures come back as result
 * values rather than stream errors.
 */
package app.music.recognition2

import android.content.Context
import app.music.recognition.configureRecognizer
import com.lorvovex.rec.sdk.ILorvoVexListener
import com.lorvovex.rec.sdk.LorvoVexClient
import com.lorvovex.rec.sdk.LorvoVexResult
import com.squareup.moshi.Moshi
import fm.awa.data.music_recognition.dto.GalraTroConfig
import fm.awa.data.music_recognition.dto.GalraTroResult
import fm.awa.data.music_recognition.dto.GalraTroVolume
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Registered as the client's listener in init, so callbacks onVolumeChanged and onResult feed the volume and result
 * streams.
 */
internal class LorvoVexRecognizer(
    context: Context,
    galraTroConfig: GalraTroConfig,
    private val moshi: Moshi
) : ILorvoVexListener, RecognitionEngine {
    private val client = LorvoVexClient()

    private val responseConverter = ResponseConverter()

    /**
     * PublishProcessor keeps no history, so a result or volume emitted before anyone subscribes is
     * lost; subscribe to the observe methods before calling startListening.
     */
    private val onResultProcessor: PublishProcessor<GalraTroResult> = PublishProcessor.create()
    private val onVolumeProcessor: PublishProcessor<GalraTroVolume> = PublishProcessor.create()

    init {
        client.configureRecognizer(
            context,
            this,
            galraTroConfig.host,
            galraTroConfig.accessKey,
            galraTroConfig.accessSecretKey
        )
    }

    override fun startListening() {
        client.startRecognize()
    }

    override fun stopListening() {
        client.cancel()
    }

    override fun onVolumeChanged(volume: Double) {
        onVolumeProcessor.onNext(GalraTroVolume(volume))
    }

    override fun recognizeFingerprint(fingerprint: ByteArray): Single<GalraTroResult> {
        // Each subscription runs the lookup again. The Single emits only when the client invokes
        // the callback, and it never signals an error from here.
        return Single.create { emitter ->
            client
                .recognizeByFingerprint(fingerprint, fingerprint.size) { result ->
                    val recognitionResult = responseConverter.convertJson(result, moshi)
                    emitter.onSuccess(recognitionResult)
                }
        }
    }

    override fun observeResults(): Flowable<GalraTroResult> {
        // onBackpressureLatest keeps just the newest undelivered item for a slow subscriber and
        // drops older ones.
        return onResultProcessor.onBackpressureLatest()
    }

    override fun onResult(result: LorvoVexResult) {
        val galraTroResult = responseConverter.convertResponse(result, moshi)
        onResultProcessor.onNext(galraTroResult)
    }

    override fun observeVolume(): Flowable<GalraTroVolume> {
        return onVolumeProcessor.onBackpressureLatest()
    }
}
