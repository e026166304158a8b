/*
 * Declares an empty abstract base class with no members.
 */
package app.downloaded.track

abstract class AbstractTrackListItem
