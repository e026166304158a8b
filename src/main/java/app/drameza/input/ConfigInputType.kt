/*
 * Names which configuration value an input dialog edits; the view model reports it back on a
 * positive click.
 */
package app.drameza.input

enum class ConfigInputType {

    API_SOURCE_ADDRESS,
    API_ENDPOINT,
    WEB_MODAL_URL,
    RATING_THRESHOLD_STAGE_1,
    RATING_THRESHOLD_STAGE_2,
    START_DISCOVERY_THRESHOLD,
    SUBSCRIPTION_APPEAL_ON_LAUNCH_INTERVAL,
}
