/*
 * Chooses an ExoPlayer MediaSource for a track URI according to how the track must be read. A key
 * and iv together select an encrypted progressive source that only tries MP4. Otherwise a last
 * path segment ending in .m3u8 selects HLS over the shared OkHttp client, with the user agent and
 * a retry policy. Any other URI is read progressively with the default data source and extractors.
 * Builder holds the context and client so the user agent can be supplied later.
 */
package app.media.extractors

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import fm.awa.common.extension.orFalse
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.Locale

class PlaybackSourceFactory(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val userAgent: String
) {

    class Builder(
        private val context: Context,
        private val okHttpClient: OkHttpClient
    ) {
        fun build(userAgent: String): PlaybackSourceFactory {
            return PlaybackSourceFactory(context, okHttpClient, userAgent)
        }
    }

    companion object {
        private const val QUERY_PARAM_KEY_BIT_RATE = "bitRate"
        private const val QUERY_PARAM_KEY_AUDIO_TYPE = "audioType"
    }

    /**
     * The encrypted path is taken only when both key and iv are non-null. A lone key or iv falls
     * through to the online or local branch.
     */
    fun createMediaSource2(uri: Uri, key: ByteArray?, iv: ByteArray?): MediaSource {
        // オフラインファイルのアクセス
        if (key != null && iv != null) {
            Timber.i("playback offline track. path = ${uri.path}")
            val encryptedSourceFactory = EncryptedDataSourceFactory(uri, key, iv)
            // Extractors for offline tracks: a single extractor instance per source
            return ProgressiveMediaSource.Factory(encryptedSourceFactory, ExtractorsFactory { arrayOf(Mp4Extractor()) })
                .createMediaSource(MediaItem.fromUri(uri))
        }

        // Matching is case-insensitive with a fixed locale, so .M3U8 also counts. A URI with no
        // last segment is treated as not HLS.
        val isHlsContent = uri.lastPathSegment?.lowercase(Locale.US)?.endsWith(".m3u8").orFalse()
        return if (isHlsContent) {
            // オンラインファイルのアクセス
            Timber.i("playback online track. path = ${uri.path} bitRate = ${uri.getQueryParameter(
                QUERY_PARAM_KEY_BIT_RATE)} audioType = ${uri.getQueryParameter(QUERY_PARAM_KEY_AUDIO_TYPE)}")

            // The bitRate and audioType query parameters are read only for logging, and the
            // request URI is used unchanged.
            val dataSourceFactory: OkHttpDataSource.Factory = OkHttpDataSource.Factory(okHttpClient).setUserAgent(userAgent)
            HlsMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(RetryLoadErrorPolicy())
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            // ローカルファイルのアクセス
            Timber.i("playback local track. path = ${uri.path}")

            val q_ = DefaultDataSourceFactory(context, userAgent)
            val h_ = DefaultExtractorsFactory()
            ProgressiveMediaSource.Factory(q_, h_)
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }
}
