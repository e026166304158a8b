/*
 * Builds a Moshi that has the license adapter factory added, so the three license entity types use
 * their generated adapters.
 */
package app.license

import com.squareup.moshi.Moshi
import com.squareup.moshi.Moshi.Builder

/**
 * Moshi のファクトリークラス
 */
abstract class MoshiFactory {

    companion object {

        fun createMoshi(adapterFactory: LicenseJsonAdapterFactory): Moshi {
            return Builder()
                    .add(adapterFactory)
                    .build()
        }
    }
}
