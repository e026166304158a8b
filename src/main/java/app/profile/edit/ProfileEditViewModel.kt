/*
 * Holds profile edit form state for data binding. bindProfile loads a user profile into the name,
 * biography, birth date, gender and prefecture fields and into an EditUserProfile. After that,
 * each field setter refreshes its display label and copies the new value into that
 * EditUserProfile. Image choices replace the shown image request and set the deleteImage flag.
 * isValid asks the two length limit objects for error text.
 */
package app.profile.edit

import android.content.Context
import app.artwork.ArtworkConfig
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import f.a.g.p.profile.limit.BiographyLengthLimit
import f.a.g.p.profile.limit.UserNameLengthLimit
import f.a.e.i3.user.model.UserProfileEntity
import app.wire.live.chat.toLabel
import app.prefecture.label.toLocalizedName
import app.wire.live.room.formatBirthDateValue
import androidx.databinding.BaseObservable
import fm.awa.common.R
import fm.awa.data.demographic.dto.EditBirthDataValue
import fm.awa.data.demographic.dto.EditGenderValue
import fm.awa.data.demographic.dto.EditPrefectureJpValue
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.user.dto.EditUserProfile

class ProfileEditViewModel(
    private val context: Context,
    private val userNameValidator: UserNameLengthLimit,
    private val userBiographyValidator: BiographyLengthLimit

) : BaseObservable() {
    /**
     * Equal values are skipped so bindings are not re-notified. A change notifies three binding
     * ids, with 16 shared with biography, and is mirrored into the edit profile with null stored
     * as an empty string.
     */
    var name: String? = null
        set(value) {
            if (field != value) {
                field = value
                // nameのValidを更新
                notifyPropertyChanged(144)
                notifyPropertyChanged(145)
                notifyPropertyChanged(16)
                editUserProfile = editUserProfile?.copy(name = value.orEmpty())
            }
        }

    var biography: String? = null
        set(value) {
            if (field != value) {
                field = value
                // biographyのValidを更新
                notifyPropertyChanged(141)
                notifyPropertyChanged(142)
                notifyPropertyChanged(16)
                editUserProfile = editUserProfile?.copy(description = value.orEmpty())
            }
        }


    val birthDateLabel: DistinctStringLiveData = DistinctStringLiveData()

    /**
     * The label is null for a null value or Gender.UNKNOWN. Otherwise it is the localized label,
     * wrapped in the private-format string when isVisible is false.
     */
    var genderValue: EditGenderValue? = null
        set(genderValue) {
            if (field != genderValue) {
                field = genderValue
                genderLabel.set(
                    genderValue?.let { value ->
                        value.gender
                            ?.takeIf { it != Gender.UNKNOWN }
                            ?.toLabel(context)
                            ?.formatDemographic(value.isVisible)
                    })
                editUserProfile = editUserProfile?.copy(genderValue = genderValue)
            }
        }

    val genderLabel: DistinctStringLiveData = DistinctStringLiveData()

    var prefectureJpValue: EditPrefectureJpValue? = null
        set(prefectureValue) {
            if (field != prefectureValue) {
                field = prefectureValue
                // Same rule as gender: a null value or PrefectureJp.UNKNOWN gives a null label.
                prefectureLabel.set(prefectureValue?.let { value ->
                    val prefecture = value.prefectureJp?.takeIf { it != PrefectureJp.UNKNOWN }
                    prefecture?.toLocalizedName(context)?.let {
                        it.formatDemographic(value.isVisible)
                    }
                })
                editUserProfile = editUserProfile?.copy(prefectureJpValue = prefectureValue)
            }
        }

    val prefectureLabel: DistinctStringLiveData = DistinctStringLiveData()

    val imageRequestProperty: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()


    /**
     * The profile as edited. Only this class changes it, and it stays null until the first
     * bindProfile, so earlier copy calls leave it null.
     */
    var editUserProfile: EditUserProfile? = null
        private set

    var birthDateValue: EditBirthDataValue? = null
        set(birthDateValue) {
            if (field != birthDateValue) {
                field = birthDateValue
                // The label is null when the value is null or formatBirthDateValue returns null.
                birthDateLabel.set(
                    birthDateValue?.let { value ->
                        val birthDate = value.formatBirthDateValue(context)
                        birthDate?.formatDemographic(value.isVisible)
                    }
                )
                editUserProfile = editUserProfile?.copy(birthDateValue = birthDateValue)
            }
        }
    // 読み込み中フラグ
    var loading: Boolean = true
        private set

    private val imageFileHelper = ArtworkConfig(context)
    /**
     * The image picked or reset by the user. It survives rebinding, so after updateImageFromFile a
     * refreshed profile still shows the chosen file instead of the server image.
     */
    private var imageRequest: EntityImageRequest? = null

    /**
     * 選択済みの画像があればプロフィールの画像より優先する
     */
    fun bindProfile(myProfile: UserProfileEntity) {
        imageRequest?.let {
            imageRequestProperty.set(it)
        } ?: run {
            imageRequestProperty.set(
                EntityImageRequest.from(
                    myProfile,
                    ImageSize.Type.USER_LARGE,
                    imageFileHelper
                )
            )
        }

        // Name and biography are set before editUserProfile is rebuilt. Their copies therefore
        // land on the previous edit profile, or on nothing at first bind, and EditUserProfile.from
        // then supplies the real values.
        name = myProfile.name
        biography = myProfile.description

        editUserProfile = EditUserProfile.from(myProfile)

        // Reassigning from the new edit profile refreshes the labels. The setters' copy calls
        // write back the same values.
        birthDateValue = editUserProfile?.birthDateValue

        genderValue = editUserProfile?.genderValue

        prefectureJpValue = editUserProfile?.prefectureJpValue

        // loading turns false only here, so it stays true until a profile is bound.
        loading = false
    }

    fun updateImageFromFile(imageFilePath: String) {
        EntityImageRequest.from(imageFilePath, imageFileHelper).let {
            imageRequest = it
            imageRequestProperty.set(it)
            // A picked file clears deleteImage, undoing an earlier useDefaultImage.
            editUserProfile = editUserProfile?.copy(deleteImage = false)
        }
    }

    fun useDefaultImage() {
        EntityImageRequest.from(R.drawable.placeholder_user).let {
            imageRequest = it
            imageRequestProperty.set(it)
            // deleteImage marks the stored image for removal while the placeholder is shown
            // locally.
            editUserProfile = editUserProfile?.copy(deleteImage = true)
        }
    }

    /**
     * Valid only when neither validator returns error text; null name or biography is passed to
     * them unchanged.
     */
    fun isValid(): Boolean = validateName() == null && validateBiography() == null

    /** 名前のエラーテキスト   */
    fun validateName(): String? = userNameValidator.errorIfTooLong(name)

    /** 自己紹介のエラーテキスト   */
    fun validateBiography(): String? = userBiographyValidator.errorIfTooLong(biography)

    /**
     * Visible values are returned as is. Hidden ones fill the private-format string resource, so a
     * label X becomes that template with X inserted.
     */
    private fun String.formatDemographic(isVisible: Boolean): String =
        if (isVisible) {
            this
        } else {
            context.getString(R.string.my_profile_edit_demographic_with_private, this)
        }
}
