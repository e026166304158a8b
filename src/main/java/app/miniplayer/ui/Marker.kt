/*
 * An empty interface that declares no members for implementers.
 */
package app.miniplayer.ui

interface Marker
