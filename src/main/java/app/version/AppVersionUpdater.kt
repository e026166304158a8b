/*
 * Records a version code as the app's previous version.
 */
package app.version

interface AppVersionUpdater {

    fun update(versionCode: Int)

}
