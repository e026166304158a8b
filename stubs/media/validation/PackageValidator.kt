// Stand-in for the media browser caller check the app copies from Android's media sample code
// (a PackageValidator that compares callers' signing certificates with an allow list in XML);
// that file isn't in this tree. This one accepts the app itself and the system, and otherwise
// only a package that really belongs to the calling uid and is one of the media clients the app
// serves (Android Auto and its simulator, Wear OS).
package media.validation

import android.content.Context
import android.os.Process

class PackageValidator(context: Context) {

    private val packageManager = context.packageManager
    private val ownPackageName = context.packageName

    /**
     * True when the caller may browse this app's media: the app itself, the system, or a known
     * media client whose package name matches the calling uid.
     */
    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean {
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) return true
        val packagesForUid = packageManager.getPackagesForUid(callingUid) ?: return false
        if (callingPackage !in packagesForUid) return false
        return callingPackage == ownPackageName || callingPackage in KNOWN_CALLERS
    }

    private companion object {
        val KNOWN_CALLERS = setOf(
            "com.google.android.projection.gearhead",
            "com.google.android.autosimulator",
            "com.google.android.wearable.app"
        )
    }
}
