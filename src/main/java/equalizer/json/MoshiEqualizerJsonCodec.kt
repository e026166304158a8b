/*
 * Implements the equalizer codec with a generated Moshi adapter, and makes decoding fall back to
 * default settings instead of throwing.
 */
package equalizer.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.data.equalizer.dto.EqualizerUIDataJsonAdapter

class MoshiEqualizerJsonCodec(
        moshi: Moshi
) : EqualizerJsonCodec {
    /**
     * Built on first use, so constructing the codec does no adapter work.
     */
    private val adapter: JsonAdapter<EqualizerUIData> by lazy { EqualizerUIDataJsonAdapter(moshi) }

    override fun encode(value: EqualizerUIData): String {
        return adapter.toJson(value)
    }

    override fun decode(json: String?): EqualizerUIData {
        return try {
            // Null or blank input skips parsing, and a parse failure is logged; either way, as
            // with a null result, DEFAULT is returned.
            val result = json?.takeIf { it.isNotBlank() }?.let { adapter.fromJson(json) }
            result
        } catch (t: Throwable) {
            timber.log.Timber.e(t)
            null
        } ?: EqualizerUIData.DEFAULT
    }
}
