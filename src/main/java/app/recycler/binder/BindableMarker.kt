/*
 * Declares an empty marker interface with no members.
 */
package app.recycler.binder

interface BindableMarker
