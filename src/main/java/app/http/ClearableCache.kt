/*
 * Contract for a cache that can be emptied in two separate ways.
 */
package app.http

interface ClearableCache {
    fun evictAll()
    fun clear()
}
