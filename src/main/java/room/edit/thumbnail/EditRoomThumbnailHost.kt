/*
 * Member-less interface implemented by the thumbnail view model.
 */
package room.edit.thumbnail

interface EditRoomThumbnailHost
