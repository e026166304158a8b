/*
 * Reads the app's own package signatures once, at construction, and stores each one's
 * HashUtil.SHA256H hash joined by commas, or an empty string when none are returned.
 */
package app

import android.content.Context
import android.content.pm.PackageManager
import fm.awa.common.util.HashUtil

class AppSignature(context: Context) {

    val signatureHash: String

    init {
        val signatures = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            .takeIf { !it.isNullOrEmpty() }

        signatureHash = signatures
            ?.map { signature -> HashUtil.SHA256H(signature.toCharsString()) }
            ?.joinToString(separator = ",")
            ?: ""
    }
}
