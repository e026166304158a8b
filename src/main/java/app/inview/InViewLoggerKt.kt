/*
 * Property delegate that builds one InViewLogger when the delegate is created and returns that
 * same instance, typed as InViewSink, on every read.
 */
package app.inview

import app.analytics.factory.SendInViewLog
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun ViewModel.inViewLogger(sendInViewLog: SendInViewLog) = object : ReadOnlyProperty<ViewModel, InViewSink> {

    private val logger = InViewLogger(sendInViewLog)

    override fun getValue(thisRef: ViewModel, property: KProperty<*>): InViewSink {
        return logger
    }
}
