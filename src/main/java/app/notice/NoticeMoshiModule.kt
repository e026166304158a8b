/*
 * Builds a Moshi instance with the notice adapter factory consulted ahead of Moshi's built-in
 * adapters.
 */
package app.notice

import com.squareup.moshi.Moshi

abstract class NoticeMoshiModule {

    companion object {

        fun createMoshi(adapterFactory: NoticeJsonAdapterFactory): Moshi {
            return Moshi.Builder()
                .add(adapterFactory)
                .build()
        }
    }
}
