/*
 * Verifies the number handed over by CheckPhoneActivity with a one-time code, then opens password
 * reset or registers the user. The whatsapp button sets from to 0 and calls
 * sendVerificationRequest, and the code delivered to onCodeSent(String) is compared locally. The
 * sms button sets from to 1 and calls sendVerificationSMS, and the verification id delivered to
 * onCodeSent(String, String) is combined with the typed code into a Firebase PhoneAuthCredential.
 * After success, flag 1 leads to ResetPasswordActivity. Otherwise a messaging token is fetched and
 * the details go to presenter.onRegisterClicked, which answers through navigate or
 * onRegisterFailed.
 */
package com.velleren.barayhna.ui.activity.code;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ActivityCodeBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.base.BaseActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.reset_password.ResetPasswordActivity;
import com.velleren.barayhna.utils.Util;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import es.dmoral.toasty.Toasty;

public class CodeActivity extends BaseActivity implements CodeContract.CodeView {
    /**
     * Name, email, password and CPR are read only when present. CheckPhoneActivity sends just the
     * phone, country id and country code, plus "flag" and "type", so those four stay null on that
     * path.
     */
    public static final String EXTRA_PHONE_NUM = "EXTRA_PHONE_NUM";
    public static final String EXTRA_NAME = "EXTRA_NAME";
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    public static final String EXTRA_PASSWORD = "EXTRA_PASSWORD";
    public static final String EXTRA_CPR = "EXTRA_CPR";

    public static final String EXTRA_COUNTRY = "EXTRA_COUNTRY";
    public static final String EXTRA_CODE = "EXTRA_CODE";

    ActivityCodeBinding binding;
    private String verificationId;
    private CodeContract.CodePresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * code holds the value from onCodeSent(String), and verificationId holds the id from
     * onCodeSent(String, String). Both stay null until their callback fires.
     */
    private String phoneNum, country_id, country_code, name, email, password, cpr,code;
    /**
     * Defaults to 0, so before either button is pressed the activate button uses the local
     * comparison. With code still null, any six-digit entry is reported as invalid.
     */
    int from;
    String type;
    int flag;
    public static final int CODE_REQUEST_CODE = 112;

    @Override
    protected void initUI() {

        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getString(R.string.please_wait));

        // Missing extras leave their fields null, flag defaults to 0 and type is null if absent.
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_PHONE_NUM)) {
                phoneNum = getIntent().getStringExtra(EXTRA_PHONE_NUM);
            }
            if (getIntent().hasExtra(EXTRA_COUNTRY)) {
                country_id = getIntent().getStringExtra(EXTRA_COUNTRY);
            }
            if (getIntent().hasExtra(EXTRA_CODE)) {
                country_code = getIntent().getStringExtra(EXTRA_CODE);
            }
            if (getIntent().hasExtra(EXTRA_NAME)) {
                name = getIntent().getStringExtra(EXTRA_NAME);
            }
            if (getIntent().hasExtra(EXTRA_EMAIL)) {
                email = getIntent().getStringExtra(EXTRA_EMAIL);
            }
            if (getIntent().hasExtra(EXTRA_PASSWORD)) {
                password = getIntent().getStringExtra(EXTRA_PASSWORD);
            }
            if (getIntent().hasExtra(EXTRA_CPR)) {
                cpr = getIntent().getStringExtra(EXTRA_CPR);
            }
            flag = getIntent().getIntExtra("flag", 0);
            type = getIntent().getStringExtra("type");
        }

        presenter = new CodePresenter(this, this);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the request, so a later activation uses the local comparison even if
                // an earlier SMS request left a verificationId.
                from = 0;
                progressDialog.show();
                presenter.sendVerificationRequest(country_code, phoneNum);
            }
        });

        binding.sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches activation to the Firebase credential path.
                from = 1;
                progressDialog.show();
                presenter.sendVerificationSMS(country_code, phoneNum);
            }
        });

      binding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                String value = binding.pinviewCode.getText().toString();

                if (binding.pinviewCode.getItemCount() < 6) {
                    if (!isFinishing()) {
                        Toasty.error(CodeActivity.this, getString(R.string.fill_fields_first), Toasty.LENGTH_SHORT).show();
                    }
                } else {
                    // There are three cases. With from 0, the typed value must equal the stored
                    // code. With from 1 and no verificationId yet, for example when activating
                    // before the SMS callback arrives, a generic error is shown. Otherwise a
                    // credential is built and signed in.
                    if (from == 0) {
                        if (value.equals(code)) {
                            onVerificationSuccess();
                        } else {
                            onVerificationFailed(getString(R.string.invalid_code));
                        }

                    } else if (verificationId == null) {
                        onVerificationFailed(getString(R.string.something_wrong));
                    } else {
                        // The credential pairs the id Firebase returned with the digits the user
                        // typed, and the presenter performs the sign-in.
                        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, value);
                        presenter.signInWithPhoneAuthCredential(credential);
                    }
                }
            }
        });
    }

    @Override
    public void onCodeConfirmedSuccessfully() {
        finish();
    }

    @Override
    public void invalidCode(String message) {
        Toasty.error(this, getString(R.string.something_wrong), Toasty.LENGTH_SHORT).show();
    }


    @Override
    public void onCodeSent(String code) {
        // Stores the code for the local comparison and dismisses the dialog shown by the whatsapp
        // button.
        this.code = code;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCodeSent(String verificationId, String resetToken) {
        // Only the verification id is kept, and the resend token is not stored.
        this.verificationId = verificationId;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void navigate() {
        Toasty.success(this, getString(R.string.registered), Toasty.LENGTH_SHORT).show();
        // NEW_TASK together with CLEAR_TASK empties the back stack, so MainActivity becomes the
        // only activity and Back cannot return to the verification screens.
        Intent startActivityIntent = new Intent(this, MainActivity.class);
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(startActivityIntent);
        finish();
    }

    @Override
    public void onRegisterFailed(String message) {
        // Skips dialog and toast work once the activity is finishing.
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toasty.error(this, message, Toasty.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVerificationFailed(String message) {
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toasty.error(this, message, Toasty.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVerificationSuccess() {
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toasty.success(this, this.getString(R.string.phone_ver_success), Toasty.LENGTH_SHORT).show();

            // A flag of 1 opens ResetPasswordActivity with the phone number and type. This
            // activity is not finished, so Back returns to it.
            if (flag == 1) {
                Intent startActivityIntent = new Intent(getApplication(), ResetPasswordActivity.class);
                startActivityIntent.putExtra(CodeActivity.EXTRA_PHONE_NUM, phoneNum);
                startActivityIntent.putExtra("type", type);
                startActivity(startActivityIntent);
            }
            else {

                // The stored token is read first, so it can be sent if a fresh token cannot be
                // fetched.
                String token = SharedPrefsHelper.getInstance().getUserToken(this);
                // Registration happens asynchronously inside this callback. On success, the new
                // token is saved to preferences before it is sent. The password is passed twice,
                // as both password and confirmation.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                if (task.isSuccessful()) {
                                    String token = task.getResult();
                                    SharedPrefsHelper.getInstance().setUserToken(CodeActivity.this, token);
                                    presenter.onRegisterClicked(email, password, token, name, phoneNum,
                                            Util.getLocale(CodeActivity.this), country_id, cpr, password);
                                } else {
                                    // Fall back to the stored token when a fresh one can't be fetched
                                    presenter.onRegisterClicked(email, password, token, name, phoneNum,
                                            Util.getLocale(CodeActivity.this), country_id, cpr, password);
                                }
                            }
                        });


            }
        }
    }
}
