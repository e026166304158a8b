/*
 * Maps each equalizer band to the string resource used as its label text.
 */
package app.equalizer.ui.point

import androidx.annotation.StringRes
import fm.awa.common.R
import fm.awa.data.equalizer.dto.EqualizerFrequency

/**
 * Marks the getter's Int as a string resource ID for lint checks.
 */
@get:StringRes
val EqualizerFrequency.labelResId: Int
    get() = when (this) {
        EqualizerFrequency.Hz32 -> R.string.setting_equalizer_label_frequency_32
        EqualizerFrequency.Hz64 -> R.string.setting_equalizer_label_frequency_64
        EqualizerFrequency.Hz125 -> R.string.setting_equalizer_label_frequency_125
        EqualizerFrequency.Hz250 -> R.string.setting_equalizer_label_frequency_250
        EqualizerFrequency.Hz500 -> R.string.setting_equalizer_label_frequency_500
        EqualizerFrequency.Hz1K -> R.string.setting_equalizer_label_frequency_1k
        EqualizerFrequency.Hz2K -> R.string.setting_equalizer_label_frequency_2k
        EqualizerFrequency.Hz4K -> R.string.setting_equalizer_label_frequency_4k
        EqualizerFrequency.Hz8K -> R.string.setting_equalizer_label_frequency_8k
        EqualizerFrequency.Hz16K -> R.string.setting_equalizer_label_frequency_16k
    }
