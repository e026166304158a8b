package app.demographics.model

import app.realm.a1

open class CountryInfo : a1() {

    var userId: String = ""

    var visible: Boolean = false

    /**
     * Integer key, decoded by toCountry; it is 0 until it is set.
     */
    var key: Int = 0

}
