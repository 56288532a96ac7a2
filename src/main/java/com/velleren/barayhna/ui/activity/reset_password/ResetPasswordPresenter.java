/*
 * Validates a password-reset submission, sends it to the server and reports each outcome to the
 * ResetView. Checks run in the order phone, password, confirmation, and only the first failure is
 * shown. When all pass, progress is shown and resetPassword runs on an IO thread, with its result
 * delivered on the main thread. The request's Disposable is kept so onDestroy can cancel it.
 */
package com.velleren.barayhna.ui.activity.reset_password;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.RegisterResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPresenter implements ResetPasswordContract.ResetPresenter {

    private ResetPasswordContract.ResetView view;
    private Context context;
    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String clientId;
    private String language;
    private Disposable disposable;

    /**
     * Constructor the activity uses; it also reads the locale once and stores it in language.
     */
    public ResetPasswordPresenter(ResetPasswordContract.ResetView view, Context context) {

        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);

    }

    /**
     * Sets only context and the two helpers, leaving view and language null.
     */
    public ResetPasswordPresenter(Context context) {

        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();

    }

    @Override
    public void onLoginClicked(String phone, String password, String Password_confirm, String type) {


        if (TextUtils.isEmpty(phone)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        } else if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));

        }
        else if (!password.equals(Password_confirm)) {
            view.displayError(context.getString(R.string.validation_error_empty_password_confirm));

        }

        else {


            if (view != null) {
                view.displayProgress();
            }


            // type is parsed only here, after validation, so a null or non-numeric type throws for
            // an otherwise valid form; subscribeOn puts the call on the IO pool and observeOn
            // returns results to the main thread, whatever their order in the chain.
            apiHelper.resetPassword(phone, password,Integer.parseInt(type))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<RegisterResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Replaced on each submission, so it refers to the latest request,
                            // which onDestroy disposes.
                            disposable = d;
                        }


                        @Override
                        public void onNext(RegisterResponse response) {
                            if (response != null) {

                                // The success flag picks the callback; the server's message is
                                // shown in either case.
                                if (response.getSuccess()) {
                                    view.onLoginSuccess(response.getmMsg());
                                } else {
                                    view.onLoginFailure(response.getmMsg());
                                }

                            } else {
                                // A null body falls back to the generic localized error text.
                                view.onLoginFailure(context.getResources().getString(R.string.something_wrong));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Network or parsing failures show the exception message as the toast
                            // text.
                            view.onLoginFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // A request still running when the screen goes is cancelled, so no answer reaches it.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
