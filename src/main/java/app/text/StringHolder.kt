package app.text

import io.realm.RealmObject
import app.realm.StringHolderInterface
import io.realm.internal.RealmObjectProxy

open class StringHolder : RealmObject, StringHolderInterface {

    private var text: String? = null

    constructor() : super() {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
        // Sets text through realmSetText rather than the field, so an override of realmSetText
        // sees it.
        realmSetText("")
    }

    fun setText(text: String) {
        realmSetText(text)
    }

    override fun realmGetText(): String? {
        return text
    }

    override fun realmSetText(text: String?) {
        this.text = text
    }
}
