/*
 * Marker type for the step the migration runner chains when the stored version is 3 or lower.
 */
package app.migration.step

interface MigrationStep3To4 : MigrationStep
