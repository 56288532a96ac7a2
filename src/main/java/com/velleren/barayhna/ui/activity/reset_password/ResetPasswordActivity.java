/*
 * Runs the reset-password screen: it reads a phone number and a type value from the launching
 * intent, collects a new password and its confirmation, and hands them to ResetPasswordPresenter,
 * which validates them and calls the server. The presenter reports back through the ResetView
 * callbacks here: inline validation text, a progress dialog, and toasts. Success replaces the
 * whole task with the login screen. The presenter and dialog are both created in initUI and used
 * by the listeners set there, and onDestroy lets the presenter cancel its pending request.
 */
package com.velleren.barayhna.ui.activity.reset_password;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.velleren.barayhna.databinding.ActivityResetPasswordBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.base.BaseActivity;
import com.velleren.barayhna.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.barayhna.ui.activity.enter_phone.EnterPhoneActivity;
import com.velleren.barayhna.ui.activity.login.LoginActivity;

import es.dmoral.toasty.Toasty;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.ResetView {
    private ResetPasswordPresenter presenter;
    private ProgressDialog progressDialog;

    ActivityResetPasswordBinding binding;
    /**
     * Null when the launching intent has no EXTRA_PHONE_NUM; the presenter then reports the
     * empty-phone error instead of sending a request.
     */
    String phoneNum;
    /**
     * Passed unchanged to the presenter, which parses it with Integer.parseInt before the request,
     * so null or non-numeric text makes that parse throw NumberFormatException.
     */
    String type;

    @Override
    protected void initUI() {

        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            if (getIntent().hasExtra("EXTRA_PHONE_NUM")) {
                phoneNum = getIntent().getStringExtra("EXTRA_PHONE_NUM");
            }
            type = getIntent().getStringExtra("type");
        }
        presenter = new ResetPasswordPresenter(this, this);
        progressDialog = new ProgressDialog(this);

        // For Arabic, the fields are right-aligned to match right-to-left text.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous message so only an error from this attempt shows; the
                // presenter fills it again through displayError if a check fails.
                binding.txtviewValidationError.setText("");
                // The phone comes from the intent, not from edittxtPhone, and the passwords are
                // sent untrimmed, so "abc" and "abc " count as different and fail the match check.
                presenter.onLoginClicked(phoneNum,
                        binding.edittxtPassword.getText().toString(),binding.edittxtConfirmPassword.getText().toString(),type);
            }
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetPasswordActivity.this, EnterPhoneActivity.class);
                startActivity(intent);
            }
        });
        binding.txtviewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetPasswordActivity.this, CheckPhoneActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void displayError(String errorMessage) {
        // No progress dialog is open when this runs, since the presenter shows progress only after
        // every check passes.
        binding.txtviewValidationError.setText(errorMessage);
    }



    @Override
    public void onLoginFailure(String errorMessage) {
        if(progressDialog!=null) {
            progressDialog.dismiss();
        }

        Toasty.error(ResetPasswordActivity.this, errorMessage, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoginSuccess(String msg) {
        if(progressDialog!=null) {
            progressDialog.dismiss();
        }
        Toasty.success(ResetPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back from login cannot
        // return to this screen or the ones before it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

    }

    @Override
    public void displayProgress() {
        // Called by the presenter only after validation passes; onLoginSuccess or onLoginFailure
        // dismisses it.
        progressDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Cancels any pending reset request before teardown so its callbacks do not reach this
        // destroyed view.
        presenter.onDestroy();
        super.onDestroy();
    }
}
