/*
 * UI hooks for showing pickers, the name error and the crop screen.
 */
package app.profile.edit

interface ProfileEditCallbacks {
    fun showBirthDatePicker()

    fun showGenderPicker()

    fun showPrefecturePicker()

    fun showImagePicker()

    fun showNameError()

    fun showCropScreen()

}
