package app.quickplay.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.quick_play.entity.QuickPlaySetting
import fm.awa.data.quick_play.entity.QuickPlaySettingJsonAdapter
import java.lang.reflect.Type

class QuickPlaySettingsAdapterFactory : JsonAdapter.Factory {

    /**
     * Matches the exact class only; other types get null, so Moshi tries its other factories.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return when (type) {
            QuickPlaySetting::class.java -> QuickPlaySettingJsonAdapter(moshi)
            else -> null
        }
    }
}
