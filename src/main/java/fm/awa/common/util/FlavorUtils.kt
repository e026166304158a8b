/*
 * Reports whether the build is a development flavor; here it is always false.
 */
package fm.awa.common.util

object FlavorUtils {
    fun isDevelop(): Boolean {
        return false
    }
}
