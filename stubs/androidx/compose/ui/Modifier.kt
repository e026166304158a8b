// Stand-in for Jetpack Compose (its Android runtime and ui artifacts are not served by any reachable
// registry, and the Compose compiler plugin is not in this build). An ordered chain of
// layout and drawing elements for a composable.
package androidx.compose.ui

interface Modifier {
    interface Element : Modifier

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun toString() = "Modifier"
    }
}

private class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun toString() = "[" + foldIn("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" } + "]"
}

