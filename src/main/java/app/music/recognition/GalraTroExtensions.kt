package app.music.recognition

import android.content.Context
import app.lorvovex.recognition.a
import app.lorvovex.recognition.b_2
import app.lorvovex.recognition.e_2

/**
 * Configures the recognizer for remote recognition with the given host, credentials and listener.
 */
fun a.configureRecognizer(context: Context, listener: e_2, host: String, accessKey: String, accessSecret: String) {
    val params = b_2()
    params.i = listener
    params.j = context
    params.c = host
    params.a_4 = b_2.b_3.REC_MODE_REMOTE
    params.e = accessKey
    params.f = accessSecret
    this.g(params)
}
