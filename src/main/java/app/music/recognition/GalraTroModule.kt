/*
 * Factory functions that wire the recognition stack: a Moshi instance carrying
 * GalraTroJsonAdapterFactory, and recognition engines built from a context, a config and that
 * Moshi. The default and backup configs share one host and differ only in credentials. createApi
 * and createBackupApi build the same engine type, so the config passed in is the only difference
 * between them.
 */
package app.music.recognition

import android.content.Context
import app.music.recognition2.LorvoVexRecognizer
import app.music.recognition2.RecognitionEngine
import com.squareup.moshi.Moshi
import fm.awa.data.music_recognition.dto.GalraTroConfig

abstract class GalraTroModule {
    companion object {
        /**
         * Factories added to the builder are consulted before Moshi's built-in adapters.
         */
        fun createMoshi(adapterFactory: GalraTroJsonAdapterFactory): Moshi { val builder = Moshi.Builder()
            val factory = builder.add(adapterFactory)
            return factory.build() }
        fun createApi(context: Context, galraTroConfig: GalraTroConfig, moshi: Moshi): RecognitionEngine {
            return LorvoVexRecognizer(context, galraTroConfig, moshi)
        }
        fun createDefaultConfig(): GalraTroConfig {
            return GalraTroConfig("ap-southeast-1.api.lorvovex.com", "YOUR_ACCESS_KEY", "YOUR_ACCESS_SECRET")
        }
        fun createBackupConfig(): GalraTroConfig {
            return GalraTroConfig("ap-southeast-1.api.lorvovex.com", "YOUR_SECOND_ACCESS_KEY", "YOUR_SECOND_ACCESS_SECRET")
        }
        fun createBackupApi(context: Context, galraTroConfig: GalraTroConfig, moshi: Moshi): RecognitionEngine {
            return LorvoVexRecognizer(context, galraTroConfig, moshi)
        }
    }
}
