/*
 * Marker type for the step the migration runner chains when the stored version is 6 or lower.
 */
package app.migration.step

interface MigrationStep6To7 : MigrationStep
