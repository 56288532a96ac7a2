package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.NotificationsPayload;

/**
 * Raised by the notification list when a notification is tapped.
 */
public interface NotificationListener {
    void onNotificationClicked(NotificationsPayload notification);
}
