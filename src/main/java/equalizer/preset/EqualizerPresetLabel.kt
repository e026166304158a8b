/*
 * Maps each EqualizerPreset constant to the string resource used as its on-screen label.
 * EqualizerPresetAdapter calls it when building every row, storing the result as the row's
 * titleResId, and EqualizerPresetView passes that id on to its binding. The result is a resource
 * id, so it must be resolved through a Context to get displayable text.
 */
package equalizer.preset

import androidx.annotation.StringRes
import fm.awa.common.R
import fm.awa.data.equalizer.dto.EqualizerPreset

@StringRes
fun EqualizerPreset.getLabelId(): Int {
    // The when is an expression with no else branch, so it has to cover all 25 constants; adding a
    // constant to EqualizerPreset without a branch here stops compilation instead of failing at
    // run time.
    return when (this) {
        EqualizerPreset.FLAT -> R.string.setting_equalizer_label_preset_flat
        EqualizerPreset.FINE -> R.string.setting_equalizer_label_preset_fine
        EqualizerPreset.POP -> R.string.setting_equalizer_label_preset_pop
        EqualizerPreset.DANCE -> R.string.setting_equalizer_label_preset_dance
        EqualizerPreset.ELECTRONIC -> R.string.setting_equalizer_label_preset_electronic
        EqualizerPreset.ROCK -> R.string.setting_equalizer_label_preset_rock
        EqualizerPreset.HIP_HOP -> R.string.setting_equalizer_label_preset_hip_hop
        EqualizerPreset.R_AND_B -> R.string.setting_equalizer_label_preset_r_and_b
        EqualizerPreset.REGGAE -> R.string.setting_equalizer_label_preset_reggae
        EqualizerPreset.JAZZ -> R.string.setting_equalizer_label_preset_jazz
        EqualizerPreset.CLASSICAL -> R.string.setting_equalizer_label_preset_classical
        EqualizerPreset.DEEP -> R.string.setting_equalizer_label_preset_deep
        EqualizerPreset.ACOUSTIC -> R.string.setting_equalizer_label_preset_acoustic
        EqualizerPreset.PIANO -> R.string.setting_equalizer_label_preset_piano
        EqualizerPreset.LOUDNESS -> R.string.setting_equalizer_label_preset_loudness
        EqualizerPreset.SPOKEN_WORD -> R.string.setting_equalizer_label_preset_spoken_word
        EqualizerPreset.BASS_BOOSTER -> R.string.setting_equalizer_label_preset_bass_booster
        EqualizerPreset.BASS_REDUCER -> R.string.setting_equalizer_label_preset_bass_reducer
        EqualizerPreset.TREBLE_BOOSTER -> R.string.setting_equalizer_label_preset_treble_booster
        EqualizerPreset.TREBLE_REDUCER -> R.string.setting_equalizer_label_preset_treble_reducer
        EqualizerPreset.VOCAL_BOOSTER -> R.string.setting_equalizer_label_preset_vocal_booster
        EqualizerPreset.SMALL_SPEAKER -> R.string.setting_equalizer_label_preset_small_speaker
        EqualizerPreset.LOUNGE -> R.string.setting_equalizer_label_preset_lounge
        EqualizerPreset.PERFECT -> R.string.setting_equalizer_label_preset_perfect
        EqualizerPreset.EARGASM_EXPLOSION -> R.string.setting_equalizer_label_preset_eargasm_explosion
    }
}
