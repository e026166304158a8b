/*
 * Lists the destinations that ShareMessage.from chooses a message format by.
 */
package fm.awa.data.share.dto

enum class ShareTarget {
    TWITTER,
    FACEBOOK,
    LINE,
    COPY_LINK,
    COPY,
    COPY_EMBED_CODE,
    OTHER
}
