/*
 * A single callback taking a nullable name and an index.
 */
package app.notification.thumb

interface ThumbClickListener {

    fun load(name: String?, index: Int)
}
