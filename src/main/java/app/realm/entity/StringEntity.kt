package app.realm.entity

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.y5

open class StringEntity : RealmObject(), y5 {
    override fun a(): String? { return this.value }
    @JvmField var value: String? = null
    override fun b(value: String?) { this.value = value }
    init {
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        // A new instance always starts with an empty string as its value, never null.
        this.b("")
    }
}
