package app.demographics.model

import app.realm.a1

open class GeoInfo : a1() {

    var userId: String = ""

    var visible: Boolean = false

    /**
     * Coordinates are kept as strings exactly as received; both default to empty.
     */
    var latitude: String = ""

    var longitude: String = ""

}
