// Stand-in for Jetpack Compose (its Android runtime and ui artifacts are not served by any reachable
// registry, and the Compose compiler plugin is not in this build). Size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Fills the given fraction of the incoming maximum width and height. */
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier {
    require(fraction in 0f..1f) { "fraction must be between 0 and 1, was $fraction" }
    return this then FillElement(fraction)
}

private data class FillElement(val fraction: Float) : Modifier.Element {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)
}
