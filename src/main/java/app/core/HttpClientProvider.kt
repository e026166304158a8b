/*
 * Exposes a shared OkHttpClient instance to whoever implements this interface.
 */
package app.core

import okhttp3.OkHttpClient

interface HttpClientProvider {
    val okHttpClient: OkHttpClient
}
