package app.notice

import d.m.a.Moshi

abstract class NoticeMoshiModule {

    companion object {

        /**
         * The factory is registered first, so its adapters take precedence.
         */
        fun createMoshi(adapterFactory: NoticeJsonAdapterFactory): Moshi {
            return Moshi.Builder()
                .add(adapterFactory)
                .build()
        }
    }
}
