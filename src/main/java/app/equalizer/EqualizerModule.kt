/*
 * Builds the equalizer persistence store and a Moshi instance that has the equalizer adapters;
 * both are plain companion functions, so callers keep the returned instances.
 */
package app.equalizer

import android.content.Context
import equalizer.json.EqualizerJsonCodec
import app.equalizer.store.EqualizerConfigStore
import app.equalizer.store.EqualizerStore
import com.squareup.moshi.Moshi

abstract class EqualizerModule {

    companion object Factory {

        fun createConfigRepository(
            context: Context,
            typeAdapter: EqualizerJsonCodec
        ): EqualizerConfigStore =
            EqualizerStore(context, typeAdapter)

        /**
         * Moshi consults added factories before its built-in adapters.
         */
        fun createMoshi(adapterFactory: EqualizerJsonAdapterFactory): Moshi =
            Moshi.Builder()
                .add(adapterFactory)
                .build()
    }
}
