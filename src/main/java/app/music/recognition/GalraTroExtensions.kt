/*
 * Builds a config in remote recognition mode from the given listener, context, host and
 * credentials, and initializes the client with it.
 */
package app.music.recognition

import android.content.Context
import com.lorvovex.rec.sdk.LorvoVexClient
import com.lorvovex.rec.sdk.LorvoVexConfig
import com.lorvovex.rec.sdk.ILorvoVexListener

fun LorvoVexClient.configureRecognizer(context: Context, listener: ILorvoVexListener, host: String, accessKey: String, accessSecret: String) {
    val params = LorvoVexConfig()
    params.listener = listener
    params.context = context
    params.host = host
    params.recMode = LorvoVexConfig.RecMode.REC_MODE_REMOTE
    params.accessKey = accessKey
    params.accessSecret = accessSecret
    // The client is initialized only after every field has been set.
    this.initWithConfig(params)
}
