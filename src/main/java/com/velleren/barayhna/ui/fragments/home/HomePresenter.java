/*
 * Sends the home screen's two network requests and reports the replies to a HomeContract.HomeView.
 * Each request subscribes on the io scheduler and observes on the Android main thread, so view
 * callbacks run where they can touch the UI. getSections turns a successful reply into
 * onGetSectionsSuccess, and turns a null reply, an unsuccessful one or an error into
 * onGetSectionsFailed. checkUser forwards only successful replies to onCheckUser; an unsuccessful
 * reply or an error does not reach the view at all.
 */
package com.velleren.barayhna.ui.fragments.home;

import android.content.Context;
import android.util.Log;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.HomeResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter implements HomeContract.HomePresenter {
    HomeContract.HomeView view;
    Context context;
    APIService apiHelper;
    private String language;

    HomePresenter(HomeContract.HomeView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        // The language is read once here, so requests from this presenter keep the locale it had
        // at construction.
        language = Util.getLocale(context);

    }

    @Override
    public void getSections(String version) {
        // Sends the language, the stored user id, the platform "android", the given version and a
        // fixed "1".
        apiHelper.getSections(language,
                SharedPrefsHelper.getInstance().getLoginUserId(context),
                "android",
                version,
                "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HomeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeResponse homeResponse) {
                        if (homeResponse != null) {
                            if (homeResponse.getSuccess()) {
                                view.onGetSectionsSuccess(homeResponse);
                            } else {
                                view.onGetSectionsFailed();
                            }
                        } else {
                            view.onGetSectionsFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" before logging.
                        Log.d("lllllllll", String.valueOf(e.getMessage()));

                        view.onGetSectionsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void checkUser() {
        String type = "";
        // A stored type of "client" is sent as "1"; any other type, including an empty one,
        // becomes "2".
        if (SharedPrefsHelper.getInstance().getType(context).equals("client")) {
            type = "1";
        } else {
            type = "2";
        }
        apiHelper.checkUser(language, SharedPrefsHelper.getInstance().getLoginUserId(context), type).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CheckUserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckUserResponse checkUserResponse) {
                        if (checkUserResponse != null) {
                            // An unsuccessful reply is dropped, so the fragment neither logs out
                            // nor reloads; its onResume request still loads the sections.
                            if (checkUserResponse.getmSuccess()) {

                                view.onCheckUser(checkUserResponse);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
