/*
 * Collects the phone number for sign-up. It loads the country list into a spinner, fits the phone
 * field to the chosen country's length, and asks EnterPhonePresenter whether the number may
 * register. The spinner listener fills country_code, country_id and length, and
 * onMobileRegisteredSuccess forwards these with the typed number to CodeActivity. The progress
 * dialog is shown through displayProgress when a check starts and dismissed on either result. A
 * banner ad is added only when the stored ads flag equals 1.
 */
package com.velleren.barayhna.ui.activity.enter_phone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.ActivityEnterPhoneBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Country;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.ui.activity.base.BaseActivity;
import com.velleren.barayhna.ui.activity.code.CodeActivity;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.adapters.CountryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class EnterPhoneActivity extends BaseActivity implements EnterPhoneContract.EnterPhoneView {
    private EnterPhonePresenter presenter;
    private ProgressDialog progressDialog;
    ActivityEnterPhoneBinding binding;
    /**
     * These three stay null until the spinner's onItemSelected runs for some country.
     */
    String length;
    String country_code;
    String country_id;

    @Override
    protected void initUI()
    {

        // The binding must be inflated and set as content before any binding field or listener
        // below is used.
        binding = ActivityEnterPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));

        // For Arabic, the phone field gets right-aligned gravity.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER);
        }
        presenter = new EnterPhonePresenter(this, this);
        // The countries request starts at once; its result comes back through
        // onGetCountriesSuccess, which sets up the spinner.
        presenter.getCountries();
        // The ad view is built in code and placed into the ad_rel container, which is made visible
        // only in this branch.
        if (SharedPrefsHelper.getInstance().getGoogleAds(getApplicationContext())==1) {
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.ad_rel);
            AdView mAdView = new AdView(getApplicationContext());
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            layout.addView(mAdView);
            layout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        binding.btnLogin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // The old validation message is cleared before each new check, so a stale error
                // does not stay on screen.
                binding.txtviewValidationError.setText("");
                // The text is trimmed first, e.g. " 12345678 " is sent as "12345678".
                presenter.registerMobile(binding.edittxtPhone.getText().toString().trim());
            }
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // This opens LoginActivity on top, and this activity stays on the back stack.
                Intent in = new Intent(EnterPhoneActivity.this, LoginActivity.class);
                startActivity(in);
            }
        });
    }

    @Override
    public void onMobileRegisteredSuccess() {
        if(progressDialog != null)
            progressDialog.dismiss();
        Intent intent = new Intent(this, CodeActivity.class);
        // The number is read again and trimmed the same way. The country extras are whatever the
        // spinner last set, and null if nothing was ever selected.
        intent.putExtra("EXTRA_PHONE_NUM", binding.edittxtPhone.getText().toString().trim());
        intent.putExtra("EXTRA_COUNTRY", country_id);
        intent.putExtra("EXTRA_CODE", country_code);
        startActivity(intent);
    }

    @Override
    public void onMobileRegisteredFailed(String error) {
        if(progressDialog != null)
            progressDialog.dismiss();
        // Failures go to an error toast, while local validation errors use displayError and the
        // inline text view.
        Toasty.error(this, error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError(String error) {
        // The message goes in the validation text view under the form, not in a toast.
        binding.txtviewValidationError.setText(error);
    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }



    @Override
    public void onGetCountriesSuccess(CountryResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                ArrayList<Country> payload = response.getPayload();
                // The adapter is attached only when the payload is non-empty and its first entry
                // is non-null; otherwise the spinner gets no adapter and the country fields stay
                // null.
                if (payload != null && !payload.isEmpty() && payload.get(0) != null) {
                    CountryAdapter adapter = new CountryAdapter(EnterPhoneActivity.this, payload);
                    binding.countrySpn.setAdapter(adapter);
                    binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            country_code = adapter.getItem(i).getCode();
                            country_id = adapter.getItem(i).getId();
                            length = adapter.getItem(i).getLength();
                            // Lengths "8" and "9" set a hint with that many asterisks and a
                            // LengthFilter capped at that number. For example, with "8" a ninth
                            // typed character is rejected. Any other value, such as "10", clears
                            // the hint and the filters, so the length is not capped.
                            if (adapter.getItem(i).getLength().equals("8"))
                            {
                                binding.edittxtPhone.setHint("********");
                                binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(i).getLength()))});
                            }else if (adapter.getItem(i).getLength().equals("9"))
                            {
                                binding.edittxtPhone.setHint("*********");
                                binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(i).getLength()))});
                            }else
                            {
                                binding.edittxtPhone.setHint(null);
                                // setFilters replaces the whole filter list, so the empty array
                                // removes any cap left from an earlier selection.
                                binding.edittxtPhone.setFilters(new InputFilter[0]);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }
        }

    }
}
