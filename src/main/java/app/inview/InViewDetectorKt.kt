/*
 * The detector is built from thisRef, the view that holds the property, and the cache lives in
 * each returned delegate, so every call makes an independent cache.
 */
package app.inview

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// 初回アクセス時に検出器を生成し、以降は同じものを返す
fun View.inViewDetector() = object : ReadOnlyProperty<View, InViewDetector> {
    private var detector: InViewDetector? = null
    override fun getValue(thisRef: View, property: KProperty<*>): InViewDetector {
        var current = detector
        if (current == null) {
            current = ViewportDetector(thisRef)
            detector = current
        }
        return current
    }
}
