/*
 * Reads a version code as an Int.
 */
package app.version.code

interface AppVersionCode {

    fun readCode(): Int

}
