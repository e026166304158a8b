/*
 * Event that stops GalraTro while its automatic state is running.
 */
package app.search.entry

sealed class GalraTroEvent {
    object StopAutoGalraTro : GalraTroEvent()
}
