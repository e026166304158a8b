/*
 * Abstract base for dialog events; it declares no members, so subclasses define their own data.
 */
package app.search.ui2

abstract class SearchResultDialogEvent
