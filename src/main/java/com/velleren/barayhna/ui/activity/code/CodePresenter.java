/*
 * Drives phone verification and sign-up for the code screen, and reports every outcome back
 * through the CodeView. There are two ways to verify. sendVerificationRequest asks the app's own
 * API for a code. sendVerificationSMS uses Firebase phone auth, which either finishes by itself
 * and signs in through signInWithPhoneAuthCredential, or reports a sent code whose id is kept in
 * verificationId. onRegisterClicked posts the sign-up fields and, on success, stores the returned
 * user in SharedPrefsHelper before asking the view to navigate. Network calls subscribe on the IO
 * scheduler and observe on the Android main thread, so the view callbacks run on the UI thread.
 */
package com.velleren.barayhna.ui.activity.code;

import android.app.Activity;
import android.util.Log;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.RegisterResponse;
import com.velleren.barayhna.network.responses.Verify_Model;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CodePresenter implements CodeContract.CodePresenter {
    private CodeContract.CodeView view;
    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String lang;
    private FirebaseAuth mAuth;

    /**
     * Kept as an Activity rather than a plain Context because Firebase binds its phone-auth
     * callbacks and the sign-in listener to it; it is also where every user-facing string resource
     * is read.
     */
    Activity context;

    /**
     * Set only inside the Firebase onCodeSent callback, so it holds the id from the most recent
     * SMS request and stays null until one arrives.
     */
    private String verificationId;

    public CodePresenter(Activity context, CodeContract.CodeView view) {
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        lang= Util.getLocale(context);

        this.view = view;
        sharedPrefsHelper = SharedPrefsHelper.getInstance();

        mAuth = FirebaseAuth.getInstance();

    }

    @Override
    public void sendVerificationRequest(String countryCode, String phone) {
        // The number is plain concatenation with no separator, e.g. "973" and "12345678" become
        // "97312345678"; the same rule is used for the Firebase path below.
        apiHelper.verify(countryCode + phone, lang).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Verify_Model>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Verify_Model response) {
                        // A null response and a response whose success flag is false both fall
                        // through to the generic failure below; the return keeps a success from
                        // also being reported as a failure.
                        if (response != null) {
                            if (response.getSuccess()) {
                                // Prefixing with "" turns the returned code into a String whatever
                                // its type, since the one-argument onCodeSent takes text.
                                view.onCodeSent(""+response.getCode());
                                return;
                            }
                        }
                        view.onVerificationFailed(context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, network or parsing, maps to the same generic message; the
                        // throwable's own message is not shown.
                        view.onVerificationFailed(context.getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void sendVerificationSMS(String countryCode, String phone) {
        // Firebase sends the SMS with a 120-second timeout, and its callbacks are tied to the
        // activity passed in.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                countryCode+phone,
                120,
                TimeUnit.SECONDS,
                context,             // Activity (for callback binding)
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {

                        // Firebase can finish verification without the user typing the code, so
                        // the credential goes straight to sign-in.
                        signInWithPhoneAuthCredential(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        // Unlike the other failure paths, this one shows Firebase's own message to
                        // the user instead of a string resource.
                        view.onVerificationFailed(e.getMessage());
                        Log.d("error", e.getMessage());

                        if (e instanceof Exception) {
                            Log.d("error", e.getMessage());

                        }
                    }

                    @Override
                    public void onCodeSent(
                            String verificationId,
                            PhoneAuthProvider.ForceResendingToken token) {
                        super.onCodeSent(verificationId, token);
                        CodePresenter.this.verificationId = verificationId;
                        // The view gets the two-argument onCodeSent here, with the Firebase id and
                        // the resend token's string form; the API path uses the one-argument form.
                        view.onCodeSent(verificationId, token.toString());

                    }
                });

    }

    @Override
    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Passing the activity makes this an activity-scoped listener, which Firebase removes when
        // that activity stops.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(context, task -> {
                    if (task.isSuccessful()) {
                        view.onVerificationSuccess();
                    } else {
                        // Only an invalid-credentials failure, such as a wrong or expired code,
                        // gets the specific phone_ver_failed message; any other failure gets the
                        // generic one.
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            Log.i("", "Failure");
                            view.onVerificationFailed(context.getString(R.string.phone_ver_failed));
                            Log.d("error", task.getException().getMessage()+"   n5n");

                        } else {
                            // Sign in failed, display a message and update the UI
                            Log.i("", "Failure");
                            view.onVerificationFailed(context.getString(R.string.something_wrong));
                        }


                    }
                });
    }

    @Override
    public void onRegisterClicked(String email, String password,String token, String name,String mobile,String language,
                                  String country_id, String cpr, String c_password) {
        // Seven fields are sent, in the order signUp takes them: mobile, password, token, email,
        // name, country_id, cpr.
        apiHelper.signUp(mobile,password,token,email,name,country_id,cpr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                // On success the logged-in flag and each user field from the
                                // response data are written to shared preferences one after
                                // another.
                                SharedPrefsHelper.getInstance().setLoggedIn(context, true);
                                SharedPrefsHelper.getInstance().setLoginUserName(context, response.getData().getName());
                                SharedPrefsHelper.getInstance().setLoginUserEmail(context, response.getData().getEmail());
                                SharedPrefsHelper.getInstance().setLoginUserId(context, response.getData().getId());
                                SharedPrefsHelper.getInstance().setLoginUserPhone(context, response.getData().getMobile());
                                SharedPrefsHelper.getInstance().setLoginUserPassword(context, response.getData().getPassword());
                                SharedPrefsHelper.getInstance().setLoginUserBirthdate(context, response.getData().getBirthdate());

                                // Navigation is requested only after all the user fields are
                                // stored.
                                view.navigate();
                            } else {
                                // A reply that says it failed shows the server's own message; only
                                // a null response falls back to the generic string.
                                view.onRegisterFailed(response.getmMsg());
                            }
                        } else {
                            view.onRegisterFailed(context.getResources().getString(R.string.something_wrong));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw throwable message is shown here, whereas the verification paths
                        // replace errors with a string resource.
                        view.onRegisterFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
