package app.demographics.model

import app.realm.a1

open class Demographics : a1() {

    var userId: String = ""

    /**
     * Parts are null until set; the converter fills all five together.
     */
    var gender: GenderInfo? = null

    var birthDate: BirthDate? = null

    var prefecture: PrefectureInfo? = null

    var country: CountryInfo? = null

    var geo: GeoInfo? = null

}
