/*
 * Builds a Realm Demographics object graph from the protobuf message, with one child object for
 * each section: gender, birth date, prefecture, country and geo. The same userId is stamped on the
 * parent and on every child. Each section copies its visibility flag and its value through the
 * booleanOrFalse, intOrZero and stringOrEmpty helpers. The objects are created with plain
 * constructors, so they stay unmanaged until a caller writes them to Realm.
 */
package app.demographics.api

import app.booleanOrFalse
import app.demographics.model.BirthDate
import app.demographics.model.CountryInfo
import app.demographics.model.Demographics
import app.demographics.model.GenderInfo
import app.demographics.model.GeoInfo
import app.demographics.model.PrefectureInfo
import app.intOrZero
import app.stringOrEmpty
import fm.awa.data.proto.UserDemographicsProto

class ProtoDemographicsConverter : DemographicsConverter {

    override fun convert(userId: String, demographics: UserDemographicsProto?): Demographics? {
        // A missing message yields null rather than a Demographics whose children all hold
        // defaults.
        demographics ?: return null
        return Demographics().also { obj ->
            obj.userId = userId
            GenderInfo().also {
                it.userId = userId
                it.visible = demographics.gender.isVisible.booleanOrFalse()

                // Gender, prefecture and country keep only the nested value's integer key, which
                // toGender, toPrefecture and toCountry later map back to their types.
                it.key = demographics.gender.value?.value.intOrZero()
                obj.gender = it
            }

            BirthDate().also {
                it.userId = userId
                it.visible = demographics.birthDate.isVisible.booleanOrFalse()

                // Absent birth date parts become -1, the same value BirthDate uses by default. A
                // message with only a year gives month -1 and day -1.
                it.year = demographics.birthDate.year ?: -1
                it.month = demographics.birthDate.month ?: -1
                it.day = demographics.birthDate.day ?: -1
                obj.birthDate = it
            }

            PrefectureInfo().also {
                it.userId = userId
                it.visible = demographics.prefectureJp.isVisible.booleanOrFalse()

                it.key = demographics.prefectureJp.value?.value.intOrZero()
                obj.prefecture = it
            }

            CountryInfo().also {
                it.userId = userId
                it.visible = demographics.country.isVisible.booleanOrFalse()

                it.key = demographics.country.value?.value.intOrZero()
                obj.country = it
            }

            GeoInfo().also {
                it.userId = userId
                it.visible = demographics.geo.isVisible.booleanOrFalse()

                // Coordinates stay as strings and are not parsed into numbers here.
                it.latitude = demographics.geo.latitude.stringOrEmpty()
                it.longitude = demographics.geo.longitude.stringOrEmpty()
                obj.geo = it
            }
        }
    }

}
