/*
 * Fetches the about-us content for the device locale and routes the outcome to the view. The
 * constructor reads the locale once and takes the shared API service; getAbout runs the request on
 * an IO thread and delivers results on the Android main thread. A successful response goes to
 * onGetAboutSuccess, while a null response, a false success flag or a network error all end in
 * onGetAboutFailed.
 */
package com.velleren.barayhna.ui.fragments.about_us;

import android.content.Context;

import com.velleren.barayhna.network.responses.AboutResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutUsPresenter implements AboutUsContract.AboutUsPresenter{


    AboutUsContract.AboutUsView view ;
    Context context ;
    APIService apiHelper ;

    private String language;

    AboutUsPresenter(AboutUsContract.AboutUsView v , Context c){

        this.view = v ;
        this.context = c ;
        apiHelper = APIServiceHelper.getInstance();
        // The language is captured at construction, so a later locale change applies only to a new
        // presenter.
        language = Util.getLocale(context);

    }


    @Override
    public void getAbout() {
        // subscribeOn puts the request on an IO thread wherever it sits in the chain, and
        // observeOn moves the callbacks to the main thread where the view may update widgets.
        apiHelper.getAbout(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AboutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AboutResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                view.onGetAboutSuccess(response);
                            } else {
                               view.onGetAboutFailed();
                            }
                        } else {
                            view.onGetAboutFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetAboutFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
