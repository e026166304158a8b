/*
 * Lists site content places; FOCUS, with id focus, is the only one.
 */
package fm.awa.data.site.dto

enum class SiteContentPlace(val id: String) {

    FOCUS("focus")
}
