/*
 * Lists the four possible outcomes of a For You content update check.
 */
package app.foryou.target

enum class ForYouContentsUpdate {
    NO_CACHE,
    FORCE_UPDATE_REQUIRED,
    UPDATED,
    NOT_UPDATED
}
