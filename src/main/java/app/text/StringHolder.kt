package app.text

import io.realm.RealmObject
import app.realm.ca
import io.realm.internal.RealmObjectProxy

open class StringHolder : RealmObject, ca {

    private var text: String? = null

    constructor() : super() {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
        // Sets text through a3 rather than the field, so an override of a3 sees it.
        a3("")
    }

    fun setText(text: String) {
        a3(text)
    }

    override fun T1(): String? {
        return text
    }

    override fun a3(text: String?) {
        this.text = text
    }
}
