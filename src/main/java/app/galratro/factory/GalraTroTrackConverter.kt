package app.galratro.factory

import app.galratro.data.entity.RecognitionCacheEntry
import app.galratro.data.entity.RecognitionRequest
import app.galratro.data.entity.RecognizedTrackRecord
import fm.awa.data.music_recognition.dto.LorvoVex

/**
 * Builds the unmanaged recognition entries GalraTroResultStoreImpl saves. The recognition id is
 * the entry's id, and the store time goes into durationMillis, the field the store sorts and trims
 * by.
 */
object GalraTroTrackConverter {

    /**
     * A recognition that failed: the fingerprint and the recorded PCM are kept, under the same id,
     * so it can be retried.
     */
    fun toStandalone(
        galraTroTrackId: String,
        audioFingerprint: ByteArray,
        recordDataPCM: ByteArray,
        storeAt: Long,
        isAuto: Boolean,
    ): RecognitionRequest {
        return RecognitionRequest().apply {
            requestId = galraTroTrackId
            fingerprintData = RecognitionCacheEntry().apply {
                b(galraTroTrackId)
                Cd(audioFingerprint)
                c9(recordDataPCM)
            }
            durationMillis = storeAt
            isAutoRecognition = isAuto
        }
    }

    /**
     * A recognition that matched: the matched track as the recognition service named it, under its
     * own id, which setLorvoVexTrackFlag looks up later.
     */
    fun toStandalone(
        galraTroTrackId: String,
        lorvoVex: LorvoVex,
        storeAt: Long,
        isAuto: Boolean,
    ): RecognitionRequest {
        return RecognitionRequest().apply {
            requestId = galraTroTrackId
            trackResult = RecognizedTrackRecord().apply {
                id = lorvoVex.id
                trackName = lorvoVex.trackName
                artistName = lorvoVex.artistName
                albumName = lorvoVex.albumName
            }
            durationMillis = storeAt
            isAutoRecognition = isAuto
        }
    }
}
