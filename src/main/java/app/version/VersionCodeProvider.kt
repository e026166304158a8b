/*
 * Reports the previously recorded app version code as an Int.
 */
package app.version

interface VersionCodeProvider {

    fun getVersionCode(): Int

}
