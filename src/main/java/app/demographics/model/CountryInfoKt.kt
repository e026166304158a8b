/*
 * Resolves a stored country's integer key through Country.findByKey.
 */
package app.demographics.model

import fm.awa.data.demographic.dto.Country

fun CountryInfo.toCountry() = Country.findByKey(key)
