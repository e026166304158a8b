/*
 * Empty marker interface, so implementers gain no members from it.
 */
package app.deeplink

interface MainUiMarker
