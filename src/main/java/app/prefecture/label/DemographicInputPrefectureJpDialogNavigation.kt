package app.prefecture.label

/**
 * Navigation requests for the dialog; Close makes it dismiss itself.
 */
sealed class DemographicInputPrefectureJpDialogNavigation {
    object Close : DemographicInputPrefectureJpDialogNavigation()
}
