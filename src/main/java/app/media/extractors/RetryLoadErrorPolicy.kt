/*
 * Makes ExoPlayer loads wait a fixed 300 ms between retries and retry at least three times for
 * every data type.
 */
package app.media.extractors

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

class RetryLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        return 300L
    }

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return 3
    }
}
