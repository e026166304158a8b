/*
 * Turns a parsed GalraTro response into a GalraTroResult that carries the recorded PCM sample and
 * fingerprint together with either matches or an error. toResult is the entry point. It maps the
 * numeric status code to a Status and returns an error result for anything other than
 * RECOGNITION_SUCCEED. Otherwise it prefers music matches over humming matches, and falls back to
 * a not-found error when neither list has entries. errorResult is also called directly by
 * ResponseConverter for parse failures.
 */
package app.music.recognition2

import fm.awa.data.music_recognition.dto.GalraTro
import fm.awa.data.music_recognition.dto.GalraTroResult
import fm.awa.data.music_recognition.dto.humming.Humming
import fm.awa.data.music_recognition.dto.music.Music

internal class RecognitionResultMapper {
    fun toResult(recognition: GalraTro, sample: ByteArray?, fingerprint: ByteArray?): GalraTroResult {
        val status = recognition.status

        val recognitionStatus = GalraTroResult.Status.from(status.code.toInt())

        // Failure statuses skip metadata entirely, so any matches sent with them are ignored. The
        // server's msg is wrapped in a fixed prefix by loadFailedResult.
        if (recognitionStatus != GalraTroResult.Status.RECOGNITION_SUCCEED) {
            return loadFailedResult(recognitionStatus, status.msg, sample, fingerprint)
        }

        val metadata = recognition.metadata

        // Music wins even when humming is also present. Null metadata, or both lists null or
        // empty, reach the not-found branch. Example: music = [] and humming = [h1] give
        // fromHumming with one entry.
        return when {
            metadata?.music?.isNotEmpty() ?: false -> fromMusic(recognitionStatus, metadata?.music, sample, fingerprint)
            metadata?.humming?.isNotEmpty() ?: false -> fromHumming(recognitionStatus, metadata?.humming, sample, fingerprint)
            else -> notFoundResult(recognitionStatus, sample, fingerprint)
        }
    }

    /**
     * Unlike loadFailedResult, the message is used as given, with no prefix, and both match lists
     * are null.
     */
    fun errorResult(status: GalraTroResult.Status, message: String, sample: ByteArray?, fingerprint: ByteArray?) =
        GalraTroResult(status, sample, fingerprint, null, null, GalraTroResult.Error(message))

    fun loadFailedResult(status: GalraTroResult.Status, message: String?, sample: ByteArray?, fingerprint: ByteArray?) =
        GalraTroResult(
            status,
            sample,
            fingerprint,
            null,
            null,
            GalraTroResult.Error("Failed to load the results. Message: $message")
        )

    /**
     * A null humming list becomes an empty list here, whereas fromMusic passes a null music list
     * through as null.
     */
    fun fromHumming(status: GalraTroResult.Status, hummings: List<Humming>?, sample: ByteArray?, fingerprint: ByteArray?) =
        GalraTroResult(
            status = status,
            recordDataPCM = sample,
            audioFingerprint = fingerprint,
            musics = null,
            hummings = hummings?.map {
                // A missing ISRC or album becomes an empty string, so these fields are never null
                // in the mapped entry.
                GalraTroResult.Humming(
                    it.acrid,
                    it.externalIds?.isrc ?: "",
                    it.title,
                    it.artists.map { it.name },
                    it.album?.name ?: "",
                    it.score
                )
            } ?: listOf()
        )

    fun fromMusic(status: GalraTroResult.Status, musics: List<Music>?, sample: ByteArray?, fingerprint: ByteArray?) =
        GalraTroResult(
            status = status,
            recordDataPCM = sample,
            audioFingerprint = fingerprint,
            musics = musics?.map {
                // Only the ISRC falls back to an empty string here. The album name is read
                // directly, and the awa external metadata may stay null.
                GalraTroResult.Music(
                    it.acrid,
                    it.externalIds?.isrc ?: "",
                    it.title,
                    it.artists.map { it.name },
                    it.album.name,
                    it.externalMetadata?.awa
                )
            }
        )

    /**
     * Called from toResult with RECOGNITION_SUCCEED, so a success status can still carry this
     * error; callers must check the error as well as the status.
     */
    fun notFoundResult(status: GalraTroResult.Status, sample: ByteArray?, fingerprint: ByteArray?) =
        GalraTroResult(
            status,
            sample,
            fingerprint,
            null,
            null,
            GalraTroResult.Error("Failed to load the results. Message: Could not find the property music and humming in the response")
        )
}
