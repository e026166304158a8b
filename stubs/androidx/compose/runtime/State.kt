// Stand-in for Jetpack Compose (its Android runtime and ui artifacts are not served by any reachable
// registry, and the Compose compiler plugin is not in this build). Observable value
// holders: with no composition to invalidate here, they simply hold their value.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class StateHolder<T>(@Volatile override var value: T) : MutableState<T>

fun <T> mutableStateOf(value: T): MutableState<T> = StateHolder(value)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
