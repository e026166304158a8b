/*
 * Builds the quick play JSON and storage objects: a Moshi instance that carries the given adapter
 * factory, and a settings store built from the Android Context and the codec that turns the
 * settings list to and from JSON.
 */
package app.di.quickplay

import android.content.Context
import app.quickplay.json.QuickPlaySettingsAdapterFactory
import app.quickplay.json.QuickPlaySettingsCodec
import app.quickplay.prefs.QuickPlaySettingsStore
import app.quickplay.prefs.QuickPlaySettingsStore2 as QuickPlaySettingsStoreImpl
import com.squareup.moshi.Moshi

abstract class QuickPlayModule {

    companion object {

        fun createMoshi(
            adapterFactory: QuickPlaySettingsAdapterFactory,
        ): Moshi =
            Moshi.Builder()
                .add(adapterFactory)
                .build()

        fun createSettingsStore(
            context: Context,
            typeAdapter: QuickPlaySettingsCodec,
        ): QuickPlaySettingsStore =
            QuickPlaySettingsStoreImpl(context, typeAdapter)
    }
}
