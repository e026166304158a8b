/*
 * Tells Moshi how to serialize the three cast DTOs (CastTrack, CastTrackSet, CastQueue) by
 * returning their generated adapters. For any other type it returns null, so Moshi moves on to its
 * other factories.
 */
package app.cast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.cast.dto.CastQueue
import fm.awa.data.cast.dto.CastQueueJsonAdapter
import fm.awa.data.cast.dto.CastTrack
import fm.awa.data.cast.dto.CastTrackJsonAdapter
import fm.awa.data.cast.dto.CastTrackSet
import fm.awa.data.cast.dto.CastTrackSetJsonAdapter
import java.lang.reflect.Type

class CastJsonAdapterFactory : JsonAdapter.Factory {

    /**
     * The match is on the exact Class object, and annotations are ignored. A parameterized or
     * annotated request for these types still gets the same adapter.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? = when (type) {
        CastTrack::class.java -> CastTrackJsonAdapter(moshi)
        CastTrackSet::class.java -> CastTrackSetJsonAdapter(moshi)
        CastQueue::class.java -> CastQueueJsonAdapter(moshi)
        else -> null
    }
}
