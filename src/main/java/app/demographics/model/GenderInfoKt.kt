/*
 * Maps the stored gender key back through Gender.findByKey.
 */
package app.demographics.model

import fm.awa.data.demographic.dto.Gender

fun GenderInfo.toGender() = Gender.findByKey(key)
