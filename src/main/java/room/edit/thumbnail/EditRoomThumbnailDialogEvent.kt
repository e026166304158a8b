/*
 * Sealed root for thumbnail-screen dialog events, declaring no subtypes here.
 */
package room.edit.thumbnail

internal sealed class EditRoomThumbnailDialogEvent
