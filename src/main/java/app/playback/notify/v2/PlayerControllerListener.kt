package app.playback.notify.v2

import app.cast.control.PlaybackController

/**
 * Declares no members of its own; everything comes from PlaybackController. The type marks
 * the controller for radio queues.
 */
interface PlayerControllerListener : PlaybackController
