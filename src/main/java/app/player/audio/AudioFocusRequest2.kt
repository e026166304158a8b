package app.player.audio

sealed class AudioFocusRequest2 {
    object Granted : AudioFocusRequest2()
    object Failed : AudioFocusRequest2()
    object Delayed : AudioFocusRequest2()
    /**
     * Keeps any status code other than the three named outcomes.
     */
    data class AudioFocusRequestUnknown(val status: Int) : AudioFocusRequest2()
}
