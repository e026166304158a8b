/*
 * Declares a sealed base type whose only subtype is a singleton object.
 */
package app.library.offline

sealed class OfflineSectionBase {
    object OfflineSectionBaseImpl : OfflineSectionBase()
}
