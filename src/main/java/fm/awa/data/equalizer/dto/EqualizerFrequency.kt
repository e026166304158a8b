/*
 * Lists ten equalizer bands, ordered from 32 Hz up to 16 kHz.
 */
package fm.awa.data.equalizer.dto

enum class EqualizerFrequency {
    Hz32,
    Hz64,
    Hz125,
    Hz250,
    Hz500,
    Hz1K,
    Hz2K,
    Hz4K,
    Hz8K,
    Hz16K
}
