/*
 * Sealed base type for dialog events the albums fragment observes from its view model.
 */
package app.localalbums

sealed class LocalAlbumsDialogEvent
