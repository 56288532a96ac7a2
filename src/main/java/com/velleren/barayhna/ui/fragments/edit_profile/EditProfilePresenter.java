/*
 * Checks the edit-profile form and sends it to the backend, choosing the endpoint by the account
 * type saved in SharedPrefsHelper. The checks run in a fixed order and stop at the first failure,
 * which is reported through displayError. A valid form goes to editProfile for clients or to
 * editProfileOwner otherwise, running on the io scheduler with results delivered on the main
 * thread. A successful response overwrites the saved login details with the returned data and
 * calls navigate; an unsuccessful, null or failed response calls onRegisterFailed.
 */
package com.velleren.barayhna.ui.fragments.edit_profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.RegisterResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EditProfilePresenter implements EditProfileContract.EditProfilePresenter {
    private EditProfileContract.EditProfileView view;
    private APIService apiHelper;
    private Context context;
    private FirebaseAuth mAuth;
    private String verificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * The context supplies strings and preference access for the whole life of the presenter.
     */
    public EditProfilePresenter(EditProfileContract.EditProfileView view, Context context){
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void onRegisterClicked(String email, String password, String name, String phone, String lang, String birthdate) {
        // Only email, password and name are checked; phone and birthdate are sent as given. For
        // example, an empty email together with an empty password reports only the empty-email
        // message.
        if (TextUtils.isEmpty(email)) {
            view.displayError(context.getString(R.string.validation_error_empty_email));
        } else if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
        } else if (TextUtils.isEmpty(name)) {
            view.displayError(context.getString(R.string.validation_error_empty_user_name));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.displayError(context.getString(R.string.invalid_email));
        } else {
            // Clients send their birthdate; any other type uses the owner endpoint, which takes no
            // birthdate.
            if (SharedPrefsHelper.getInstance().getType(context).equals("client")){
                // subscribeOn(Schedulers.io()) runs the request off the main thread, and
                // observeOn(mainThread) brings each callback back to it so the view can be
                // updated.
                apiHelper.editProfile(phone, password, email, name, SharedPrefsHelper.getInstance().getLoginUserId(context),birthdate, lang).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RegisterResponse registerResponse) {
                        if (registerResponse != null) {
                            // getSuccess decides between saving the returned data and showing the
                            // server's message as a failure.
                            if (registerResponse.getSuccess()) {
                                // Setting preferences
                                SharedPrefsHelper.getInstance().setLoggedIn(context,true);
                                // Each stored field is replaced by the server's copy, so the form
                                // shows the saved values the next time it opens; getData is
                                // expected to be present whenever success is true.
                                SharedPrefsHelper.getInstance().setLoginUserName(context, registerResponse.getData().getName());
                                SharedPrefsHelper.getInstance().setLoginUserEmail(context, registerResponse.getData().getEmail());
                                SharedPrefsHelper.getInstance().setLoginUserId(context, registerResponse.getData().getId());
                                SharedPrefsHelper.getInstance().setLoginUserPhone(context, registerResponse.getData().getMobile());
                                SharedPrefsHelper.getInstance().setLoginUserPassword(context, registerResponse.getData().getPassword());
                                SharedPrefsHelper.getInstance().setLoginUserBirthdate(context, registerResponse.getData().getBirthdate());
                                view.navigate(registerResponse.getmMsg());
                            } else {
                                view.onRegisterFailed(registerResponse.getmMsg());

                            }
                        } else {
                            // A null response gets the generic something_wrong message.
                            view.onRegisterFailed(context.getResources().getString(R.string.something_wrong));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors use the throwable's message as the toast
                        // text.
                        view.onRegisterFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
            }else {
                apiHelper.editProfileOwner(phone, password, email, name, SharedPrefsHelper.getInstance().getLoginUserId(context), lang).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(RegisterResponse registerResponse) {
                        if (registerResponse != null) {
                            if (registerResponse.getSuccess()) {
                                // Setting preferences
                                SharedPrefsHelper.getInstance().setLoggedIn(context,true);
                                // An owner's name comes from getUserName rather than getName, and
                                // no birthdate is stored for owners.
                                SharedPrefsHelper.getInstance().setLoginUserName(context, registerResponse.getData().getUserName());
                                SharedPrefsHelper.getInstance().setLoginUserEmail(context, registerResponse.getData().getEmail());
                                SharedPrefsHelper.getInstance().setLoginUserId(context, registerResponse.getData().getId());
                                SharedPrefsHelper.getInstance().setLoginUserPhone(context, registerResponse.getData().getMobile());
                                SharedPrefsHelper.getInstance().setLoginUserPassword(context, registerResponse.getData().getPassword());
                                view.navigate(registerResponse.getmMsg());
                            } else {
                                view.onRegisterFailed(registerResponse.getmMsg());

                            }
                        } else {
                            view.onRegisterFailed(context.getResources().getString(R.string.something_wrong));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onRegisterFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
            }

        }
    }
}
