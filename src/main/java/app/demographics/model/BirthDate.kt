package app.demographics.model

import app.realm.a1

open class BirthDate : a1() {

    var userId: String = ""

    var visible: Boolean = false

    /**
     * Date parts default to -1, the marker the converter uses for missing values.
     */
    var year: Int = -1

    var month: Int = -1

    var day: Int = -1

}
