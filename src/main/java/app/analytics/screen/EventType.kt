package app.analytics.screen

/**
 * Every value shares one prefix, so APP_OPEN and APP_LAUNCH remain distinct strings.
 */
enum class EventType(val value: String) {
    APP_OPEN("awa_app_open"),
    SCREEN_VIEW("awa_screen_view"),
    ELEMENT_CLICK("awa_element_click"),
    ELEMENT_VIEW("awa_element_view"),
    SEARCH("awa_search"),
    NOTIFICATION_RECEIVE("awa_notification_receive"),
    WIDGET_ADD("awa_widget_add"),
    WIDGET_DELETE("awa_widget_delete"),
    MEASURE("awa_measure"),
    APP_LAUNCH("awa_app_launch"),
}
