/*
 * Kotlin extension that forwards a nullable title to UserProfileDemographicView's setTitle,
 * callable from Java as UserProfileDemographicViewKt.
 */
@file:JvmName("UserProfileDemographicViewKt")

package app.user.profile3

import fm.awa.liverpool.ui.user.profile.UserProfileDemographicView

fun UserProfileDemographicView.setDemographicTitle(title: String?) {
    setTitle(title)
}
