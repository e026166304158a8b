package fm.awa.data.equalizer.dto

/**
 * Built-in equalizer curves. Each preset gives one gain (dB, within ±EqualizerPoint.MAX_GAIN) per
 * band of EqualizerFrequency, in the same ascending order (32 Hz .. 16 kHz). Only the gains are
 * fixed here; the views lay the points out themselves.
 */
enum class EqualizerPreset(vararg gains: Float) {
    FLAT(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f),
    FINE(3f, 2.5f, 1.5f, 0.5f, 0f, 0f, 0.5f, 1.5f, 2.5f, 3f),
    POP(-1.5f, -1f, 0f, 2f, 4f, 4f, 2f, 0f, -1f, -1.5f),
    DANCE(3.5f, 6.5f, 5f, 0f, 2f, 3.5f, 5f, 4.5f, 3.5f, 0f),
    ELECTRONIC(4.5f, 4f, 1.5f, 0f, -2f, 2f, 1f, 1.5f, 4f, 5f),
    ROCK(5f, 4f, 3f, 1.5f, -0.5f, -1f, 0.5f, 2.5f, 3.5f, 4.5f),
    HIP_HOP(5f, 4.5f, 1.5f, 3f, -1f, -1f, 1.5f, -0.5f, 2f, 3f),
    R_AND_B(2.5f, 7f, 5.5f, 1.5f, -2.5f, -1.5f, 2.5f, 3f, 3f, 4f),
    REGGAE(0f, 0f, 0f, -1.5f, 0f, 2.5f, 2.5f, 0f, 0f, 0f),
    JAZZ(4f, 3f, 1.5f, 2f, -1.5f, -1.5f, 0f, 1.5f, 3f, 3.5f),
    CLASSICAL(4.5f, 4f, 3f, 2.5f, -1.5f, -1.5f, 0f, 2f, 3f, 3.5f),
    DEEP(5f, 3.5f, 1.5f, 1f, 3f, 2.5f, 1.5f, -2f, -3.5f, -4.5f),
    ACOUSTIC(4.5f, 4.5f, 3.5f, 1f, 1.5f, 1.5f, 3f, 3.5f, 3f, 1.5f),
    PIANO(3f, 2f, 0f, 2.5f, 3f, 1.5f, 3.5f, 4.5f, 3f, 3.5f),
    LOUDNESS(6f, 4f, 0f, 0f, -2f, 0f, -1f, -5f, 5f, 1f),
    SPOKEN_WORD(-3.5f, -0.5f, 0f, 0.5f, 3.5f, 4.5f, 5f, 4.5f, 2.5f, 0f),
    BASS_BOOSTER(5.5f, 4.5f, 3.5f, 2.5f, 1f, 0f, 0f, 0f, 0f, 0f),
    BASS_REDUCER(-5.5f, -4.5f, -3.5f, -2.5f, -1f, 0f, 0f, 0f, 0f, 0f),
    TREBLE_BOOSTER(0f, 0f, 0f, 0f, 0f, 1f, 2.5f, 4f, 4.5f, 5.5f),
    TREBLE_REDUCER(0f, 0f, 0f, 0f, 0f, -1f, -2.5f, -4f, -4.5f, -5.5f),
    VOCAL_BOOSTER(-1.5f, -3f, -3f, 1.5f, 4f, 4f, 3f, 1.5f, 0f, -1.5f),
    SMALL_SPEAKER(5.5f, 4f, 3.5f, 2.5f, 1f, 0f, -1f, -2f, -3.5f, -4f),
    LOUNGE(-3f, -1.5f, -0.5f, 1.5f, 4f, 2.5f, 0f, -1.5f, 2f, 1f),
    PERFECT(3f, 6f, 9f, 7f, 6f, 5f, 7f, 9f, 11f, 8f),
    EARGASM_EXPLOSION(4f, 6f, 8f, 4f, 0f, 2f, 5f, 8f, 10f, 9f);

    /**
     * One point per EqualizerFrequency band. Callers copy() the points before changing them.
     */
    val points: List<EqualizerPoint> = gains.map { EqualizerPoint(gain = it) }
}
