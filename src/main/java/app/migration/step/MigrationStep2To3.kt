/*
 * Marker type for the step the migration runner chains when the stored version is 2 or lower.
 */
package app.migration.step

interface MigrationStep2To3 : MigrationStep
