/*
 * Moshi factory that maps three license entity classes to their generated adapters. For any other
 * type it returns null, so Moshi tries its other factories.
 */
package app.license

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.license.entity.ArtifactId
import fm.awa.data.license.entity.ArtifactIdJsonAdapter
import fm.awa.data.license.entity.Libraries
import fm.awa.data.license.entity.LibrariesJsonAdapter
import fm.awa.data.license.entity.Library
import fm.awa.data.license.entity.LibraryJsonAdapter
import java.lang.reflect.Type

/**
 * ライセンス用の [JsonAdapter.Factory]
 */
class LicenseJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Matching is by exact Class, so subclasses and parameterized types get null, and
        // annotations are ignored.
        return when (type) {
            Libraries::class.java -> LibrariesJsonAdapter(moshi)
            Library::class.java -> LibraryJsonAdapter(moshi)
            ArtifactId::class.java -> ArtifactIdJsonAdapter(moshi)
            else -> null
        }
    }
}
