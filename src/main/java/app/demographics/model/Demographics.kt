/*
 * Root Realm record that ties one userId to its five optional demographic sections, each filled by
 * the proto converter.
 */
package app.demographics.model

import io.realm.RealmObject

open class Demographics : RealmObject() {

    var userId: String = ""

    var gender: GenderInfo? = null

    var birthDate: BirthDate? = null

    var prefecture: PrefectureInfo? = null

    var country: CountryInfo? = null

    var geo: GeoInfo? = null

}
