package app.media.extractors

import android.net.Uri
import d.i.a.c.d2.k_2

class EncryptedDataSourceFactory(
        private val uri: Uri,
        private val key: ByteArray,
        private val iv16: ByteArray) : k_2.a {
    /**
     * Each call builds a new source that shares the same key and IV arrays.
     */
    override fun a(): k_2 =
            EncryptedDataSource(uri.path ?: "", key, iv16)
}
