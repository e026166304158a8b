package app.text

import app.realm.a1
import app.realm.ca
import g.b.rj.o_2

open class StringHolder : a1, ca {

    private var text: String? = null

    constructor() : super() {
        if (this is o_2) {
            Vb()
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
