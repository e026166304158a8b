/*
 * inverseLerp turns a value into a fraction of an input range, lerp maps a fraction onto an output
 * range, and mapRangeClamped chains both.
 */
package app.ui.util

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start + fraction * (stop - start)
}

fun mapRangeClamped(value: Float, inStart: Float, inStop: Float, outStart: Float, outStop: Float): Float {
    val mappedFraction = inverseLerp(value, inStart, inStop)
    val mappedValue = lerp(outStart, outStop, mappedFraction)
    // Clamps for ascending or descending outputs: mapping 15 from 0..10 onto 100..0 gives -50,
    // clamped to 0.
    if (outStart < outStop) {
        if (mappedValue > outStop) {
            return outStop
        } else if (mappedValue < outStart) {
            return outStart
        }
    } else {
        if (mappedValue > outStart) {
            return outStart
        } else if (mappedValue < outStop) {
            return outStop
        }
    }
    return mappedValue
}

fun inverseLerp(value: Float, start: Float, stop: Float): Float {
    return (value - start) / (stop - start)
}
