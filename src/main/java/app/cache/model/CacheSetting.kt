/*
 * Cache preferences. By default, cached data is not deleted on launch.
 */
package app.cache.model

data class CacheSetting(
        val shouldDeleteOnLaunch: Boolean = false
)
