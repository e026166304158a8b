/*
 * Converts equalizer UI data to and from JSON text, and decoding accepts a null input.
 */
package equalizer.json

import fm.awa.data.equalizer.dto.EqualizerUIData

interface EqualizerJsonCodec {
    /**
     * @return json string
     */
    fun encode(value: EqualizerUIData): String

    /**
     * @return EqualizerUIData
     */
    fun decode(json: String?): EqualizerUIData
}
