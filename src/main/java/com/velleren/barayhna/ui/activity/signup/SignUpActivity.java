/*
 * Runs the sign-up screen: it loads the country list through SignUpPresenter, lets the user pick a
 * country, which sets the phone code, id and required length, and collects the form fields and a
 * birthdate from a date picker. On submit it checks the phone length locally and hands the form to
 * the presenter, which validates it and asks the server whether the phone is already registered.
 * If it is not, the screen opens CodeActivity with the form values; errors come back as inline
 * text or toasts. A progress dialog, created in initUI, is shown around the server calls and
 * dismissed by each result callback. An ad banner is added only when the stored ads flag is 1.
 */
package com.velleren.barayhna.ui.activity.signup;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ActivitySignUpBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Country;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.ui.activity.base.BaseActivity;
import com.velleren.barayhna.ui.activity.code.CodeActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.adapters.CountryAdapter;
import com.velleren.barayhna.utils.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SignUpActivity extends BaseActivity implements SignUpContract.SignUpView {

    private SignUpPresenter presenter;

    private ProgressDialog mDialog;
    ActivitySignUpBinding binding;
    /**
     * Set by the country spinner and null until a country is selected; country_id is what the
     * presenter receives as its city argument.
     */
    String country_code, country_id;
    /**
     * Required phone length for the selected country: 0 until a selection is made or when the
     * country has no length, which lets any phone past the click check.
     */
    int length;

    /**
     * Start date for the picker; each click on the field resets it to sixteen years before today,
     * so the picker does not reopen at an earlier choice.
     */
    int mYear, mMonth, mDay;
    @Override
    protected void initUI() {
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtEmail.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtConfirmPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtBirthdate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        binding.edittxtBirthdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker opens at the date sixteen years ago
                final Calendar c = Calendar.getInstance();
                c.add(Calendar.YEAR, -16);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(SignUpActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                // Starts from now and overwrites only the year, month and day;
                                // monthOfYear is zero-based like Calendar.MONTH, so 2008, 2, 5
                                // formats as 2008-03-05.
                                Calendar myCalendar = Calendar.getInstance();

                                myCalendar.set(Calendar.YEAR, year);
                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                // A fixed locale keeps the yyyy-MM-dd text independent of the
                                // device language.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA);
                                binding.edittxtBirthdate.setText(sdf.format(myCalendar.getTime()));
                                mDay = dayOfMonth;
                                mMonth = monthOfYear;
                                mYear = year;
                            }

                        }, mYear, mMonth, mDay);

                datePickerDialog.show();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The banner is built only when the stored ads flag is exactly 1; otherwise the ad_rel
        // container is left as the layout declares it.
        if(SharedPrefsHelper.getInstance().getGoogleAds(getApplicationContext())==1){
            RelativeLayout relativeLayout=findViewById(R.id.ad_rel);
            AdView mAdView =new AdView(getApplicationContext());
            // AdView needs both its size and its unit id set before loadAd is called.
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            relativeLayout.addView(mAdView);
            relativeLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        presenter = new SignUpPresenter(this, this);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage(getString(R.string.please_wait));
        // Countries are requested right away; until they arrive the spinner is empty and length
        // stays 0.
        presenter.getCountries();
        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // EditText.length() counts characters. With length 9, an 8-digit phone is refused
                // here, and the filter set on selection blocks a 10th digit, so exactly 9 passes.
                if(binding.edittxtPhone.length()<length){
                    binding.txtviewValidationError.setText(getResources().getString(R.string.validation_error_empty_phone));
                }
                else {
                    binding.txtviewValidationError.setText("");
                    // Shown before the presenter validates; displayError dismisses it if a check
                    // fails, and registerMobile shows it again before the network call.
                    mDialog.show();
                    // The password and confirmation are trimmed before the comparison; the app
                    // locale and country_id fill the presenter's locale and city parameters.
                    presenter.onRegisterClicked(binding.edittxtEmail.getText().toString(),
                            binding.edittxtPassword.getText().toString().trim(),
                            binding.edittxtName.getText().toString(),
                            binding.edittxtPhone.getText().toString(), Util.getLocale(SignUpActivity.this),
                            country_id, binding.edittxtCpr.getText().toString(), binding.edittxtConfirmPassword.getText().toString().trim(), binding.edittxtBirthdate.getText().toString());
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void displayError(String errorMessage) {
        // Validation failures from the presenter arrive here, so the dialog opened by the click is
        // closed first.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        binding.txtviewValidationError.setText(errorMessage);
    }
    @Override
    public void navigate() {

        // On this path the task is replaced with MainActivity, and finish ends this screen as
        // well.
        Toasty.success(this, getString(R.string.registered), Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
    @Override
    public void onRegisterFailed(String errorMsg) {

        // Does no UI work once the activity is finishing, so no dialog or toast appears on a
        // closing screen.
        if (!isFinishing()) {

            if (mDialog != null) {
                mDialog.dismiss();
            }
            Toasty.error(this, errorMsg, Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onGetCountriesSuccess(CountryResponse response) {

        if (response != null) {
            if (response.isSuccess()) {
                ArrayList<Country> payload = response.getPayload();

                // An empty list or a null first entry leaves the spinner without an adapter, and
                // length stays 0.
                if (!payload.isEmpty() && payload.get(0) != null) {
                    CountryAdapter adapter = new CountryAdapter(this, payload);
                    binding.countrySpn.setAdapter(adapter);


                    // The selection sets the code, id and length that the signup click and the
                    // CodeActivity extras rely on; a Spinner usually reports its first item once
                    // an adapter is set.
                    binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            country_code = adapter.getItem(position).getCode();
                            country_id = adapter.getItem(position).getId();
                            // A missing length gives 0, which turns off the click-time check; a
                            // non-numeric length throws NumberFormatException.
                            length = adapter.getItem(position).getLength() != null ? Integer.parseInt(adapter.getItem(position).getLength()) : 0;

                            // For "+966" the hint always shows a leading 5, whatever the length.
                            // Other codes get one x per digit only for lengths 8, 9 and 10; any
                            // other length keeps the earlier hint.
                            if (country_code.equals("+966")) {
                                binding.edittxtPhone.setHint("5xxxxxxxx");
                            } else {
                                if (length == 8) {
                                    binding.edittxtPhone.setHint("xxxxxxxx");
                                } else if (length == 9) {
                                    binding.edittxtPhone.setHint("xxxxxxxxx");
                                } else if (length == 10) {
                                    binding.edittxtPhone.setHint("xxxxxxxxxx");
                                }
                            }

                            // Caps typed input at the country's length; when the length is null,
                            // the previous country's filter stays in place.
                            if (adapter.getItem(position).getLength() != null) {
                                binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }


            }


        }
    }

    @Override
    public void onLoginFailure(String errorMessage) {
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // Reports country-loading errors and null country responses from the presenter.
        Toasty.error(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onMobileRegisteredSuccess() {
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // Carries the trimmed form values and the selected country to CodeActivity; this screen is
        // not finished, so back returns to the filled form.
        Intent intent = new Intent(this, CodeActivity.class);
        intent.putExtra("EXTRA_PHONE_NUM", binding.edittxtPhone.getText().toString().trim());
        intent.putExtra("EXTRA_COUNTRY", country_id);
        intent.putExtra("EXTRA_CODE", country_code);
        intent.putExtra("EXTRA_NAME", binding.edittxtName.getText().toString().trim());
        intent.putExtra("EXTRA_EMAIL", binding.edittxtEmail.getText().toString().trim());
        intent.putExtra("EXTRA_PASSWORD", binding.edittxtPassword.getText().toString().trim());
        intent.putExtra("EXTRA_CPR", binding.edittxtCpr.getText().toString().trim());
        startActivity(intent);

    }
    @Override
    public void displayProgress() {
        // Called by registerMobile before the phone check, when the dialog may already be showing
        // from the click.
        mDialog.show();

    }

    @Override
    public void onMobileRegisteredFailed(String errorMessage) {
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // Covers an already-registered phone as well as network failures.
        Toasty.error(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
