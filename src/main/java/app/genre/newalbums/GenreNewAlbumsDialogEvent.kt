/*
 * Base type for dialog events; no subtypes are declared here.
 */
package app.genre.newalbums

sealed class GenreNewAlbumsDialogEvent
