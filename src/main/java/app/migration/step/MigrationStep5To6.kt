/*
 * Marker type for the step the migration runner chains when the stored version is 5 or lower.
 */
package app.migration.step

interface MigrationStep5To6 : MigrationStep
