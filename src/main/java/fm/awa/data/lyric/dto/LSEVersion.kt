/*
 * Lets a caller be asked for an SDK version as a string.
 */
package fm.awa.data.lyric.dto

interface LSEVersion {
    fun getSdkVersion(): String
}
