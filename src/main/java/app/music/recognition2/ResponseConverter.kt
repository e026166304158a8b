/*
 * Parses the raw JSON text from the recognition SDK into GalraTroResult values with a Moshi-backed
 * adapter, then hands mapping to RecognitionResultMapper. convertResponse handles live SDK results
 * and keeps their PCM sample and fingerprint. convertJson handles the bare JSON string from
 * fingerprint lookups, so it attaches neither. In both, a thrown parse exception or a null parse
 * result becomes a JSON_EXCEPTION result, so callers receive a value instead of an exception.
 */
package app.music.recognition2

import com.lorvovex.rec.sdk.LorvoVexResult
import com.squareup.moshi.Moshi
import fm.awa.data.music_recognition.dto.GalraTroJsonAdapter
import fm.awa.data.music_recognition.dto.GalraTroResult
import timber.log.Timber

internal class ResponseConverter {

    private val resultMapper = RecognitionResultMapper()

    /**
     * Never throws on bad JSON; both failures below become JSON_EXCEPTION results carrying
     * result.recordDataPCM and result.fingerprint.
     */
    fun convertResponse(result: LorvoVexResult, moshi: Moshi): GalraTroResult {
        Timber.d("LorvoVexResponseConverter#onResult result: %s", result.result)

        // A new adapter is built from the supplied Moshi on every call, and nothing is cached
        // between calls.
        val resultAdapter = GalraTroJsonAdapter(moshi)
        // Some errors could cause this parsing to fail
        val galraTro =
            try {
                resultAdapter.fromJson(result.result)
            } catch (e: Exception) {
                Timber.e(e, "The result from LorvoVex could not be parsed. " + result.result)
                // String concatenation with a null exception message yields the text "null", so
                // the error text is never missing.
                val error = "Failed to load the results. Message: " + e.message
                return resultMapper.errorResult(
                    GalraTroResult.Status.JSON_EXCEPTION,
                    error,
                    result.recordDataPCM,
                    result.fingerprint
                )
            }

        // fromJson has a nullable return type, so a null parse result is reported separately with
        // a fixed message.
        if (galraTro == null) {
            return resultMapper.errorResult(
                GalraTroResult.Status.JSON_EXCEPTION,
                "GalraTro is null",
                result.recordDataPCM,
                result.fingerprint
            )
        }

        return resultMapper.toResult(galraTro, result.recordDataPCM, result.fingerprint)
    }

    /**
     * Follows the same steps as convertResponse, but the input is only JSON text, so every result,
     * including errors, has a null sample and fingerprint.
     */
    fun convertJson(result: String, moshi: Moshi): GalraTroResult {
        Timber.d("LorvoVexResponseConverter#onResult result: %s", result)

        val resultAdapter = GalraTroJsonAdapter(moshi)
        // Some errors could cause this parsing to fail
        val galraTro =
            try {
                resultAdapter.fromJson(result)
            } catch (e: Exception) {
                Timber.e(e, "The result from LorvoVex could not be parsed. $result")
                val error = "Failed to load the results. Message: " + e.message
                return resultMapper.errorResult(GalraTroResult.Status.JSON_EXCEPTION, error, null, null)
            }

        if (galraTro == null) {
            return resultMapper.errorResult(GalraTroResult.Status.JSON_EXCEPTION, "GalraTro is null", null, null)
        }

        return resultMapper.toResult(galraTro, null, null)
    }
}
