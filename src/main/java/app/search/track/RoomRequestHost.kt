/*
 * Declares an empty interface that implementers need not fulfil in any way.
 */
package app.search.track

interface RoomRequestHost {
}
