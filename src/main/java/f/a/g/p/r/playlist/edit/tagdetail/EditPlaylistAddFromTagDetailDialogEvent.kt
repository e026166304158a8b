/*
 * Sealed base type for the one-shot dialog events the tag-detail view model emits.
 */
package f.a.g.p.r.playlist.edit.tagdetail

sealed class EditPlaylistAddFromTagDetailDialogEvent {

}
