/*
 * Declares the two-way contract for the notifications screen: the presenter only exposes a fetch,
 * and it reports back to the view either with a payload list or with a failure message.
 */
package com.velleren.barayhna.ui.fragments.notification;

import com.velleren.barayhna.network.models.NotificationsPayload;

import java.util.List;

public interface NotificationContract {
    interface NotificationPresenter {
        void fetchNotifications();
    }

    interface NotificationView {
        void onNotificationListReturnedSuccessfully(List<NotificationsPayload>  notificationsPayloads);
        void onNotificationListFailed(String msg);
    }
}
