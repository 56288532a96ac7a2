/*
 * Builds the sign-in form and hands input to LoginPresenter, which calls back through
 * LoginContract.LoginView. Countries load first, and choosing one sets country_id and the phone
 * length limit. Login sends type "2" when the owner box is checked, else "1". On success the type
 * stored by the presenter decides between MainActivity and OwnerMainActivity, and the task is
 * cleared.
 */
package com.velleren.barayhna.ui.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ActivityLoginBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Country;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.ui.activity.base.BaseActivity;
import com.velleren.barayhna.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.activity.signup.SignUpActivity;
import com.velleren.barayhna.ui.adapters.CountryAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

/**
 * Sign-in of a client, or of an owner when the owner box is checked. Opened with an optional
 * extra "msg", shown on arrival.
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    private LoginPresenter presenter;
    private ProgressDialog progressDialog;
    ActivityLoginBinding binding;
    String country_id;

    @Override
    protected void initUI() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getString(R.string.please_wait));

        // For Arabic, the phone and password fields get a fixed gravity in place of the layout's
        // own.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(21);
            binding.edittxtPassword.setGravity(21);
        }

        // An incoming "msg" extra is shown once, as a long error toast.
        if (getIntent().getStringExtra("msg") != null) {
            Toasty.error(this, getIntent().getStringExtra("msg"), Toasty.LENGTH_LONG).show();
        }

        // Countries are requested at once. Until a country is selected, country_id stays null and
        // is sent as null if the user logs in first.
        presenter = new LoginPresenter(this, this);
        presenter.getCountries();

        binding.imgBack.setOnClickListener(view -> finish());

        // Tapping the label toggles the owner checkbox too.
        binding.txtviewOwner.setOnClickListener(view -> binding.checkbox.toggle());

        binding.btnLogin.setOnClickListener(view -> {
            // Clears the old validation text, so a new error replaces it and a valid attempt shows
            // none.
            binding.txtviewValidationError.setText("");
            // Only the phone is trimmed. Spaces inside or around the password are sent as typed.
            presenter.login(binding.edittxtPhone.getText().toString().trim(),
                    binding.edittxtPassword.getText().toString(),
                    binding.checkbox.isChecked() ? "2" : "1", country_id);
        });

        binding.txtviewForgotPassword.setOnClickListener(view -> {
            Intent intent = new Intent(this, CheckPhoneActivity.class);
            if (binding.checkbox.isChecked()) {
                // "flag" is added only for owners. A client's intent has no flag extra.
                intent.putExtra("flag", 1);
            }
            startActivity(intent);
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(view ->
                startActivity(new Intent(this, SignUpActivity.class)));
    }

    @Override
    public void onLoginSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The presenter stores "client" for type "1" and the raw type otherwise. For example, type
        // "2" is stored as "2", which is not "client", so OwnerMainActivity opens.
        boolean client = SharedPrefsHelper.getInstance().getType(this).equals("client");
        Intent intent = new Intent(this, client ? MainActivity.class : OwnerMainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the home
        // screen cannot reach login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginFailed(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toasty.error(this, message, Toasty.LENGTH_SHORT).show();
    }

    @Override
    public void displayError(String message) {
        binding.txtviewValidationError.setText(message);
    }

    @Override
    public void displayProgress() {
        // The dialog is dismissed in onLoginSuccess and onLoginFailed.
        progressDialog.show();
    }

    @Override
    public void onGetCountriesSuccess(CountryResponse response) {
        ArrayList<Country> countries = response.getPayload();
        // With an empty list or a null first entry, the spinner gets no adapter and country_id
        // stays null.
        if (!countries.isEmpty() && countries.get(0) != null) {
            CountryAdapter adapter = new CountryAdapter(this, countries);
            binding.countrySpn.setAdapter(adapter);
            binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                    // Each selection overwrites country_id with that country's id.
                    country_id = adapter.getItem(position).getId();
                    String length = adapter.getItem(position).getLength();
                    // Replaces all filters on the phone field with one length cap. Length "8" caps
                    // at 8 and "9" at 9. Any other value, such as "10", caps at 12.
                    binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                            length.equals("8") || length.equals("9") ? Integer.parseInt(length) : 12)});
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        }
    }
}
