/*
 * Realm object holding a single nullable string, exposed through the getter and setter pair its
 * interface requires.
 */
package app.realm.entity

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.StringEntityInterface

open class StringEntity : RealmObject(), StringEntityInterface {
    override fun realmGetValue(): String? { return this.value }
    @JvmField var value: String? = null
    override fun realmSetValue(value: String?) { this.value = value }
    /**
     * On a proxy, the realm context is injected before the setter runs, and each new instance
     * starts with an empty string rather than null.
     */
    init {
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        this.realmSetValue("")
    }
}
