/*
 * Marker type for the step the migration runner chains when the stored version is 4 or lower.
 */
package app.migration.step

interface MigrationStep4To5 : MigrationStep
