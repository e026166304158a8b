/*
 * Declares an invokable source of a playlist id that may be null.
 */
package app.editplaylist.state2

interface EditPlaylistIdProvider {
    operator fun invoke(): String?
}
