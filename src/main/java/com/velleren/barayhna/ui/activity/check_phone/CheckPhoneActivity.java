/*
 * Screen where the user picks a country and enters a phone number, which the server checks before
 * the app moves to code entry. initUI builds the view, derives the request type from the "flag"
 * extra and asks CheckPhonePresenter for countries. Results come back through the EnterPhoneView
 * callbacks. Picking a country fills country_id and country_code and limits the phone field's
 * length. A successful check passes those values and the trimmed number on to CodeActivity.
 */
package com.velleren.barayhna.ui.activity.check_phone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ActivityCheckPhoneBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Country;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.ui.activity.base.BaseActivity;
import com.velleren.barayhna.ui.activity.code.CodeActivity;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.adapters.CountryAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CheckPhoneActivity extends BaseActivity implements CheckPhoneContract.EnterPhoneView {

    private CheckPhonePresenter presenter;
    private ProgressDialog progressDialog;
    ActivityCheckPhoneBinding binding;
    /**
     * Filled by the spinner's selection listener, and null until a selection has been reported.
     */
    String country_id, country_code, length;
    int flag;
    String type;

    @Override
    protected void initUI() {
        binding = ActivityCheckPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getString(R.string.please_wait));

        // Only when the stored language is Arabic is the phone field's gravity changed; every
        // other language keeps the layout's gravity.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(21);
        }

        // A flag of 1 gives type "2". Any other value, including the default 0 when the extra is
        // missing, gives type "1". The type goes with the phone check and is forwarded to
        // CodeActivity.
        flag = getIntent().getIntExtra("flag", 0);

        if (flag == 1) {
            type = "2";
        } else {
            type = "1";
        }
        // The activity is both the view and the context. Countries are requested right away, so
        // the spinner fills once the response arrives.
        presenter = new CheckPhonePresenter(this, this);
        presenter.getCountries();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous inline error, so only the result of this attempt is shown.
                binding.txtviewValidationError.setText("");
                // The number is trimmed, so input made only of spaces becomes empty and fails the
                // presenter's empty check.
                presenter.registerMobile(binding.edittxtPhone.getText().toString().trim(), type);
            }
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens LoginActivity without finishing this screen, so Back returns here.
                Intent startActivityIntent = new Intent(CheckPhoneActivity.this, LoginActivity.class);

                startActivity(startActivityIntent);
            }
        });
    }

    @Override
    public void onMobileRegisteredSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The phone field is read again at this point, so the text present when the check succeeds
        // is what CodeActivity receives.
        Intent startActivityIntent = new Intent(this, CodeActivity.class);

        startActivityIntent.putExtra(CodeActivity.EXTRA_PHONE_NUM, binding.edittxtPhone.getText().toString().trim());
        startActivityIntent.putExtra(CodeActivity.EXTRA_COUNTRY, country_id);
        startActivityIntent.putExtra(CodeActivity.EXTRA_CODE, country_code);
        // Always sends flag 1, whatever this screen's own flag was. CodeActivity treats flag 1 as
        // the route to ResetPasswordActivity after verification.
        startActivityIntent.putExtra("flag", 1);
        startActivityIntent.putExtra("type", type);

        startActivity(startActivityIntent);
    }

    @Override
    public void onMobileRegisteredFailed(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toasty.error(this, message, Toasty.LENGTH_SHORT).show();
    }

    @Override
    public void displayError(String message) {
        // Shows the message inline instead of as a toast. It is used for the empty-number error
        // and for a failed country load, neither of which shows the progress dialog.
        binding.txtviewValidationError.setText(message);
    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }

    @Override
    public void onGetCountriesSuccess(CountryResponse response) {
        // The adapter is installed only for a successful response whose list is non-empty and
        // whose first entry is non-null. Otherwise the spinner stays empty and the country fields
        // stay null.
        if (response != null) {
            if (response.isSuccess()) {
                ArrayList<Country> countries = response.getPayload();
                if (!countries.isEmpty() && countries.get(0) != null) {
                    CountryAdapter adapter = new CountryAdapter(this, countries);
                    binding.countrySpn.setAdapter(adapter);
                    binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                            country_code = adapter.getItem(position).getCode();
                            country_id = adapter.getItem(position).getId();
                            length = adapter.getItem(position).getLength();

                            // The length is compared as text: "8" allows 8 characters, "9" allows
                            // 9, and anything else, such as "10", allows 12. Integer.parseInt only
                            // runs for "8" or "9", so a non-numeric length never reaches it.
                            if (adapter.getItem(position).getLength().equals("8")) {
                                binding.edittxtPhone.setFilters(new InputFilter[]{
                                        new InputFilter.LengthFilter(Integer.parseInt(
                                                adapter.getItem(position).getLength()))});
                            } else if (adapter.getItem(position).getLength().equals("9")) {
                                binding.edittxtPhone.setFilters(new InputFilter[]{
                                        new InputFilter.LengthFilter(Integer.parseInt(
                                                adapter.getItem(position).getLength()))});
                            } else {
                                binding.edittxtPhone.setFilters(new InputFilter[]{
                                        new InputFilter.LengthFilter(12)});
                            }
                        }

                        // Keeps the previously selected country's values.
                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });
                }
            }
        }
    }
}
