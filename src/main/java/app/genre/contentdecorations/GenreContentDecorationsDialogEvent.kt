/*
 * Sealed base type for the dialog events this genre content fragment receives.
 */
package app.genre.contentdecorations

sealed class GenreContentDecorationsDialogEvent
