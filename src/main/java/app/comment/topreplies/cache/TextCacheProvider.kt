/*
 * Gives implementers access to a TextCache.
 */
package app.comment.topreplies.cache

interface TextCacheProvider {
    val textCache: TextCache
}
