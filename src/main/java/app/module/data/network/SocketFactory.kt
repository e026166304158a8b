package app.module.data.network

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import okhttp3.OkHttpClient

class SocketFactory(okHttpClient: OkHttpClient) {
    init {
        // Both IO setup calls run with the client before openSocket is used.
        IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
        IO.setDefaultOkHttpCallFactory(okHttpClient)
    }

    @Throws(URISyntaxException::class)
    fun openSocket(uri: String, opts: IO.Options?): Socket {
        return IO.socket(uri, opts)
    }
}
