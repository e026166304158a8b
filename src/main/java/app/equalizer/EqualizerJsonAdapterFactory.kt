/*
 * Moshi adapter factory that maps the four equalizer DTO types, including the nested ValidArea and
 * InternalPoint, to their dedicated adapters. Each adapter is built with the requesting Moshi, so
 * it can look up adapters for its own fields.
 */
package app.equalizer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.data.equalizer.dto.EqualizerPointJsonAdapter
import fm.awa.data.equalizer.dto.EqualizerPoint_InternalPointJsonAdapter
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.data.equalizer.dto.EqualizerUIDataJsonAdapter
import fm.awa.data.equalizer.dto.EqualizerUIData_ValidAreaJsonAdapter
import java.lang.reflect.Type

class EqualizerJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Matches exact Class objects and ignores annotations; returning null tells Moshi to try
        // its next factory or a built-in adapter.
        return when (type) {
            EqualizerUIData::class.java -> EqualizerUIDataJsonAdapter(moshi)
            EqualizerUIData.ValidArea::class.java -> EqualizerUIData_ValidAreaJsonAdapter(moshi)
            EqualizerPoint::class.java -> EqualizerPointJsonAdapter(moshi)
            EqualizerPoint.InternalPoint::class.java -> EqualizerPoint_InternalPointJsonAdapter(
                moshi
            )

            else -> null
        }
    }
}
