/*
 * Gives screens a schedule-level name for the row click callback.
 */
package app.roomschedule

interface RoomScheduleListener : RoomScheduleBinder.RoomScheduleClickListener
