package app.diagnostics

import android.net.Uri
import com.facebook.crypto.exception.CryptoInitializationException
import com.facebook.crypto.exception.KeyChainException
import java.io.IOException
import q.a.a.b_2

interface LogExport {
    /**
     * Returns the encrypted file's Uri; crypto and IO failures are thrown to the caller.
     */
    @Throws(CryptoInitializationException::class, KeyChainException::class, IOException::class)
    fun exportLogs(): Uri
    fun getLogListener(): b_2
}
