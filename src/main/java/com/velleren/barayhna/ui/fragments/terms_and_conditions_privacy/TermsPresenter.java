/*
 * Fetches terms or privacy content from APIService in the language read at construction, and
 * reports the outcome to a TermsView. Both requests follow one pattern: the call runs on the io
 * scheduler and its reply is delivered on the Android main thread. A reply whose success flag is
 * true goes to onGetDataSuccess. A false flag, a null reply or an error goes to onGetDataFailed.
 */
package com.velleren.barayhna.ui.fragments.terms_and_conditions_privacy;

import android.content.Context;

import com.velleren.barayhna.network.responses.TermsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TermsPresenter implements TermsContract.TermsPresenter{

    TermsContract.TermsView view;
    Context context;
    APIService apiHelper;
    private String language;

    TermsPresenter(TermsContract.TermsView view, Context context){
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
         // The language code is read once, so a language change after construction is not seen by
         // this instance; for an English configuration it is "en".
         language = Util.getLocale(context);
    }


    @Override
    public void getData() {
        // subscribeOn moves the network call to the io scheduler wherever it sits in the chain.
        // observeOn makes the callbacks below run on the main thread, so the view can update its
        // widgets.
        apiHelper.getTerms(language).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TermsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TermsResponse response) {
                        if(response!=null){
                            if(response.getSuccess()){
                                view.onGetDataSuccess(response);
                            }else {
                                view.onGetDataFailed();
                            }
                        }else {
                            view.onGetDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors are reported the same way as an unsuccessful
                        // reply, so the view cannot tell them apart.
                        view.onGetDataFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPrivacy() {
        apiHelper.getPrivacy(language).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<TermsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TermsResponse response) {
                        if(response!=null){
                            if(response.getSuccess()){
                                view.onGetDataSuccess(response);
                            }else {
                                view.onGetDataFailed();
                            }
                        }else {
                            view.onGetDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetDataFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
