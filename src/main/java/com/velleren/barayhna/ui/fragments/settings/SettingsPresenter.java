/*
 * Loads the logged-in owner's pools for the settings screen and turns each reply or error into one
 * of the two view callbacks. The request runs on the io scheduler and reports on the main thread.
 */
package com.velleren.barayhna.ui.fragments.settings;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.MyPoolsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingsPresenter implements SettingsContract.SettingsPresenter {
    private Context context;
    private SettingsContract.SettingsView view;
    private SharedPrefsHelper sharedPrefsHelper;
    private APIService apiService;
    private String language;

    public SettingsPresenter(Context context, SettingsContract.SettingsView view) {
        this.context = context;
        this.view = view;
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        // The language is read only once, here, so a later locale change reaches only requests
        // made through a new presenter.
        language = Util.getLocale(context);
        apiService = APIServiceHelper.getInstance();
    }

    @Override
    public void getPools() {
        // Sends the stored language with the login user id from preferences. A successful reply
        // passes its payload on. A reply with success false passes the server's message. A null
        // reply or a network error passes the generic something_wrong string instead.
        apiService.getPools(language, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                view.onPoolsListReturnedSuccessfully(response.getPayload());
                            } else {
                                view.onPoolsListFailed(response.getMsg());
                            }
                        } else {
                            view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
