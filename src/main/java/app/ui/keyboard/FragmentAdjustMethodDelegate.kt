/*
 * Fragment property delegate that yields a KeyboardAdjustMethodChanger for one method, with a
 * separate cache for each delegate() call. The changer gets the window through a lambda, which
 * gives null while the fragment has no activity.
 */
package app.ui.keyboard

import androidx.fragment.app.Fragment
import fm.awa.liverpool.ui.common.keyboard.KeyboardAdjustMethodChangerImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun delegate(method: KeyboardAdjustMethod) = object : ReadOnlyProperty<Fragment, KeyboardAdjustMethodChanger> {

    var changer: KeyboardAdjustMethodChanger? = null

    // Created lazily on first access and cached afterwards
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = changer ?: KeyboardAdjustMethodChangerImpl(method) {
        thisRef.activity?.window
    }.also { changer = it }

}
