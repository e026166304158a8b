/*
 * Sends a user's demographics to the server as one complete DemographicsRegisterProto, starting
 * from the locally stored record and overwriting only the fields a call changes. Every public
 * update method hands a builder lambda to updateWith. updateWith reads the stored record inside
 * realmUtil.withRealm, turns it into a builder with toRegisterBuilder, applies the lambda, builds
 * the proto and returns meApi.putDemographics. The private extension functions map stored entities
 * and edit DTOs to proto values, and map DTO enums to proto enums by their key. Nothing is read or
 * sent until the returned Completable is subscribed.
 */
package app.demographic

import app.data.realm.RealmUtil
import app.demographics.model.BirthDate
import app.demographics.model.CountryInfo
import app.demographics.model.GenderInfo
import app.demographics.model.GeoInfo
import app.demographics.model.PrefectureInfo
import app.demographics.model.Demographics as UserDemographics
import app.demographics.model.toCountry
import app.demographics.model.toGender
import app.demographics.model.toPrefecture
import app.realm.item.ItemRepository
import app.user.api2.MainApi
import fm.awa.data.demographic.dto.EditBirthDataValue
import fm.awa.data.demographic.dto.EditGenderValue
import fm.awa.data.demographic.dto.EditPrefectureJpValue
import fm.awa.data.proto.Country
import fm.awa.data.proto.DemographicsRegisterProto
import fm.awa.data.proto.Gender
import fm.awa.data.proto.PrefectureJp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DemographicsUpdateService(
    private val realmUtil: RealmUtil,
    private val meApi: MainApi,
    private val userDemographicsRepository: ItemRepository
) : DemographicsUpdater {

    /**
     * Replaces only the birth date. Gender, prefecture, country and geo keep their stored values
     * because updateWith starts from the stored record. Year, month and day are passed on with no
     * range check.
     */
    override fun updateBirthDate(userId: String, isVisible: Boolean, year: Int, month: Int, day: Int): Completable =
        updateWith(userId) {
            birthDate(
                DemographicsRegisterProto.BirthDateValue.Builder()
                    .isVisible(isVisible)
                    .year(year)
                    .month(month)
                    .day(day)
                    .build()
            )
        }

    override fun updateGender(userId: String, isVisible: Boolean, gender: fm.awa.data.demographic.dto.Gender): Completable =
        updateWith(userId) {
            // The this qualifier makes the call go to the builder's gender method rather than to
            // the gender parameter of the same name.
            this.gender(
                DemographicsRegisterProto.GenderValue.Builder()
                    .isVisible(isVisible)
                    .value(gender.toProtoGender())
                    .build()
            )
        }

    override fun updatePrefecture(userId: String, isVisible: Boolean, prefectureJp: fm.awa.data.demographic.dto.PrefectureJp): Completable =
        updateWith(userId) {
            // As in updateGender, this picks the builder method over the prefectureJp parameter.
            this.prefectureJp(
                DemographicsRegisterProto.PrefectureJpValue.Builder()
                    .isVisible(isVisible)
                    .value(prefectureJp.toProtoPrefecture())
                    .build()
            )
        }

    /**
     * Applies any mix of the three edits in one request, and a null argument leaves that field as
     * stored. For example, with only editGenderValue given, the request carries the new gender
     * plus the stored birth date, prefecture, country and geo.
     */
    override fun updateAll(
        userId: String,
        editBirthDataValue: EditBirthDataValue?,
        editGenderValue: EditGenderValue?,
        editPrefectureJpValue: EditPrefectureJpValue?
    ): Completable =
        updateWith(userId) {
            editBirthDataValue?.toBirthDateValue()?.let { birthDate(it) }
            editGenderValue?.genderValueToProto()?.let { gender(it) }
            editPrefectureJpValue?.prefectureValueToProto()?.let { prefectureJp(it) }
        }

    // Builds the register proto from the stored demographics, applies the change and sends it
    private fun updateWith(userId: String, updateAction: DemographicsRegisterProto.Builder.() -> Unit): Completable =
        Completable.defer {
            // Completable.defer makes the stored record be read again at each subscription.
            // subscribeOn(Schedulers.io()) runs that read and the start of the request on the io
            // scheduler.
            val registerBuilder = realmUtil.withRealm {
                // When no record exists for userId, an empty UserDemographics is converted
                // instead. The request then carries the changed fields plus a default birth date.
                userDemographicsRepository.findById(userId).firstOrNull().let {
                    (it ?: UserDemographics()).toRegisterBuilder()
                }
            }
            // updateAction runs after the stored values are set, so its fields overwrite them.
            registerBuilder
                .apply(updateAction)
                .build()
                .let { meApi.putDemographics(it) }
        }.subscribeOn(Schedulers.io())

    private fun fm.awa.data.demographic.dto.Country.toProtoCountry() =
        Country.fromValue(key)

    private fun EditBirthDataValue.toBirthDateValue() =
        DemographicsRegisterProto.BirthDateValue.Builder()
            .isVisible(isVisible)
            .year(year)
            .month(month)
            .day(day)
            .build()

    private fun BirthDate.birthDateEntityToProto() =
        DemographicsRegisterProto.BirthDateValue.Builder()
            .isVisible(visible)
            .year(year)
            .month(month)
            .day(day)
            .build()

    private fun CountryInfo.countryEntityToProto() =
        DemographicsRegisterProto.CountryValue.Builder()
            .isVisible(visible)
            .value(toCountry().toProtoCountry())
            .build()

    private fun EditGenderValue.genderValueToProto() =
        DemographicsRegisterProto.GenderValue.Builder()
            .isVisible(isVisible)
            .value(gender.toProtoGender())
            .build()

    private fun GenderInfo.genderEntityToProto() =
        DemographicsRegisterProto.GenderValue.Builder()
            .isVisible(visible)
            .value(toGender().toProtoGender())
            .build()

    private fun GeoInfo.geoEntityToProto() =
        DemographicsRegisterProto.GeoValue.Builder()
            .isVisible(visible)
            .latitude(latitude)
            .longitude(longitude)
            .build()

    private fun EditPrefectureJpValue.prefectureValueToProto() =
        DemographicsRegisterProto.PrefectureJpValue.Builder()
            .isVisible(isVisible)
            .value(prefectureJp.toProtoPrefecture())
            .build()

    private fun PrefectureInfo.prefectureEntityToProto() =
        DemographicsRegisterProto.PrefectureJpValue.Builder()
            .isVisible(visible)
            .value(toPrefecture().toProtoPrefecture())
            .build()

    private fun fm.awa.data.demographic.dto.Gender.toProtoGender() =
        Gender.fromValue(key)

    private fun fm.awa.data.demographic.dto.PrefectureJp.toProtoPrefecture() =
        PrefectureJp.fromValue(key)

    private fun UserDemographics.toRegisterBuilder(): DemographicsRegisterProto.Builder =
        DemographicsRegisterProto.Builder()
            .apply {
                // this@toRegisterBuilder reads the UserDemographics property rather than the
                // builder member of the same name inside apply.
                this@toRegisterBuilder.gender?.let {
                    gender(it.genderEntityToProto())
                }
                // Birth date is the one field that is always set, with a missing one replaced by a
                // default BirthDate(). Absent gender, prefecture, country and geo stay unset on
                // the builder.
                birthDate((this@toRegisterBuilder.birthDate ?: BirthDate()).birthDateEntityToProto())
                prefecture?.let {
                    prefectureJp(it.prefectureEntityToProto())
                }
                this@toRegisterBuilder.country?.let {
                    country(it.countryEntityToProto())
                }
                this@toRegisterBuilder.geo?.let {
                    geo(it.geoEntityToProto())
                }
            }
}
