/*
 * Holds an app build's numeric version code and its version name.
 */
package fm.awa.data.build_version.dto

public data class BuildVersion(
    public val versionCode: Int,
    public val versionName: String,
)
