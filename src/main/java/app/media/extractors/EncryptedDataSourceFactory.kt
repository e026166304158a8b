/*
 * Gives ExoPlayer a new EncryptedDataSource on each call, each built from the same path, key and
 * IV.
 */
package app.media.extractors

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource

class EncryptedDataSourceFactory(
        private val uri: Uri,
        private val key: ByteArray,
        private val iv16: ByteArray) : DataSource.Factory {
    override fun createDataSource(): DataSource =
            EncryptedDataSource(uri.path ?: "", key, iv16)
}
