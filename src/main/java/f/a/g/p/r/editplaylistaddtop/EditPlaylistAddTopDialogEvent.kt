/*
 * Sealed base type for dialog events the fragment observes from the view model.
 */
package f.a.g.p.r.editplaylistaddtop

sealed class EditPlaylistAddTopDialogEvent
