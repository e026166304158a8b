package app.module.data.network

import g.c.b.b_2
import g.c.b.e_2
import java.net.URISyntaxException
import okhttp3.OkHttpClient

class SocketFactory(okHttpClient: OkHttpClient) {
    init {
        // Both b_2 setup calls run with the client before openSocket is used.
        b_2.b(okHttpClient)
        b_2.a(okHttpClient)
    }

    @Throws(URISyntaxException::class)
    fun openSocket(uri: String, opts: b_2.a?): e_2 {
        return b_2.c(uri, opts)
    }
}
