/*
 * Immutable holder for the previous app version code, which defaults to 0. withPreviousVersionCode
 * returns a new config holding only the given code and leaves the receiver unchanged.
 */
package app.version.config

data class AppVersionConfig(private val previousVersionCode: Int = 0) {

    fun getPreviousVersionCode(): Int {
        return previousVersionCode
    }

    fun withPreviousVersionCode(versionCode: Int): AppVersionConfig {
        return AppVersionConfig(versionCode)
    }

}
