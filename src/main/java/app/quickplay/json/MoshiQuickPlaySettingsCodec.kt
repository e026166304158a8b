/*
 * Converts the whole quick play settings list to and from one JSON string, using a Moshi adapter
 * for List<QuickPlaySetting>.
 */
package app.quickplay.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import fm.awa.data.quick_play.entity.QuickPlaySetting

class MoshiQuickPlaySettingsCodec(
    moshi: Moshi
) : QuickPlaySettingsCodec {
    /**
     * Built once per codec from a parameterized List type, so Moshi knows the element type.
     */
    private val adapter: JsonAdapter<List<QuickPlaySetting>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuickPlaySetting::class.java))

    override fun serialize(value: List<QuickPlaySetting>): String? =
        adapter.toJson(value)

    // Null, blank or unparsable input yields an empty list.
    override fun deserialize(json: String?): List<QuickPlaySetting> =
        runCatching {
            json
                ?.takeIf { it.isNotBlank() }
                ?.let(adapter::fromJson)
                ?: emptyList()
        }
            .getOrElse {
                // Parse failures are logged here and then dropped.
                timber.log.Timber.e(it)
                emptyList()
            }
}
