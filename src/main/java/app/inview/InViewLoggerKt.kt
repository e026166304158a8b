package app.inview

import app.analytics.factory.SendInViewLog
import c.r.c0
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holds one logger, built when this delegate is made and returned on every read.
 */
fun c0.inViewLogger(sendInViewLog: SendInViewLog) = object : ReadOnlyProperty<c0, InViewSink> {

    private val logger = InViewLogger(sendInViewLog)

    override fun getValue(thisRef: c0, property: KProperty<*>): InViewSink {
        return logger
    }
}
