/*
 * Saves and reads back one consumed-service notification record.
 */
package app.notification.repository

import app.notification.model.ConsumedServiceNotification

interface ConsumedServiceNotificationStore {

    fun save(consumedServiceNotification: ConsumedServiceNotification)

    fun get(): ConsumedServiceNotification
}
