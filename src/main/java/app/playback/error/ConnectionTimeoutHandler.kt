/*
 * Checks a playback error for a network timeout or TLS handshake failure and clears the
 * ClearableCache only in that case. The check runs inside a Completable, so nothing happens until
 * subscription.
 */
package app.playback.error

import app.http.ClearableCache
import com.google.android.exoplayer2.upstream.HttpDataSource
import io.reactivex.rxjava3.core.Completable
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

internal class ConnectionTimeoutHandler(
    private val connectionPoolCommand: ClearableCache
) : PlaybackErrorHandler {

    // Clears the player's connections when an HTTP source failed on a socket timeout or TLS handshake.
    override fun handleConnectionError(error: Exception?): Completable {
        return Completable.fromAction {
            // Only the chain error, then HttpDataSourceException, then SocketTimeoutException or
            // SSLHandshakeException matches. A null error, another cause type or a missing link
            // returns early without clearing.
            val netWorkError = error
                ?.cause
                ?.takeIf { it is HttpDataSource.HttpDataSourceException }
                ?.cause
                ?.takeIf { it is SocketTimeoutException || it is SSLHandshakeException }
                ?: return@fromAction
            connectionPoolCommand.clear()
        }
    }
}
