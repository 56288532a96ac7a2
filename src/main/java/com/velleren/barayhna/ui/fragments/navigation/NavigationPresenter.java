/*
 * Supplies the navigation screen with stored login details from SharedPrefsHelper and with
 * settings fetched from the API. getSettings runs the request on the io scheduler and hands a
 * successful payload to the view's setVersion on the main thread. The request language is captured
 * once when the presenter is built.
 */
package com.velleren.barayhna.ui.fragments.navigation;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.SettingResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.ui.fragments.base.BasePresenter;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NavigationPresenter extends BasePresenter implements NavigationContract.NavigationPresenter {

    private NavigationContract.NavigationView view;
    private APIService apiHelper;
    /**
     * Set only in the constructor, so a later language change affects requests only after a new
     * presenter is created.
     */
    private String language;

    public NavigationPresenter(NavigationContract.NavigationView view, Context context) {
        super(context);
        this.view = view;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);

    }

    @Override
    public String getClientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }

    @Override
    public String getLoginUserName() {
        return SharedPrefsHelper.getInstance().getLoginUserName(context);
    }

    @Override
    public String getLoginUserPhone() {
        return SharedPrefsHelper.getInstance().getLoginUserPhone(context);

    }

    @Override
    public String getLoginUserImage() {
        return SharedPrefsHelper.getInstance().getLoginUserImage(context);
    }

    /**
     * Fire-and-forget: the subscription is not kept, so the request cannot be cancelled from here.
     */
    @Override
    public void getSettings() {
        apiHelper.getSettings(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SettingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SettingResponse response) {
                        // Only a non-null response whose success flag is true reaches the view;
                        // anything else leaves the version row unchanged.
                        if (response != null && response.getSuccess()) {

                            view.setVersion(response.getmPayload());

                        }
                    }

                    // Errors are dropped silently, so a failed request just leaves the update
                    // button in its layout state.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
