/*
 * Navigation events the tag-input view model sends; Close is the only one.
 */
package app.editplaylist.inputtag

internal sealed class EditPlaylistInputTagNavigation {
    object Close : EditPlaylistInputTagNavigation()
}
