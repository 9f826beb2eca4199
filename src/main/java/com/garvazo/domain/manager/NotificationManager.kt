/*
 * Declares creating, naming, posting and cancelling notification channels.
 */
package com.garvazo.domain.manager

interface NotificationManager {

    fun createNotificationChannel(channelId: Int = 0)

    fun buildNotificationChannelId(id: Int): String

    fun notifyNotification()

    fun cancelNotify(channelId: Int)
}
