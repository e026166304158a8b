/*
 * Declares an empty class with no members or behavior.
 */
package app.room.activity

class RoomActivityPlaceholder
