/*
 * Loads the notification list for the logged-in user from the API and forwards the outcome to a
 * NotificationView. The UI language is read once in the constructor, while the user id is read
 * from SharedPrefsHelper on each fetch. Each fetch subscribes once: the network call runs on the
 * IO scheduler, and the result is observed on the Android main thread, so every view callback is
 * made on the UI thread.
 */
package com.velleren.barayhna.ui.fragments.notification;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.NotificationsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NotificationPresenter implements NotificationContract.NotificationPresenter{

    private APIService apiHelper;
    private NotificationContract.NotificationView view;
    private SharedPrefsHelper prefsHelper;
    private Context context;
    private String language;


    public NotificationPresenter(Context context, NotificationContract.NotificationView view) {
        this.context = context;
        this.view = view;
        prefsHelper = SharedPrefsHelper.getInstance();
        // The language is captured here, so a locale change after construction only reaches
        // requests made by a new presenter.
        language= Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void fetchNotifications() {

        apiHelper.getNotifications(language,SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NotificationsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NotificationsResponse response) {

                        // A response arrives either as success with a payload, or as a failure
                        // carrying the server's msg. A null response falls back to the generic
                        // something_wrong string.
                        if(response != null) {

                            if(response.getSuccess())
                            {
                                view.onNotificationListReturnedSuccessfully(response.getPayload());
                            }
                            else
                            {
                                view.onNotificationListFailed(response.getMsg());
                            }
                        }

                        else
                        {
                            view.onNotificationListFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any stream error, such as a network failure or a parse problem, is
                        // reduced to the generic something_wrong message; the Throwable itself is
                        // not passed on.
                        view.onNotificationListFailed(context.getResources().getString(R.string.something_wrong));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
