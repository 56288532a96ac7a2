/*
 * Hosts the form for adding a building owner. On view creation it loads the country list through
 * the presenter, wires the send button to submit the form fields plus the selected country id, and
 * right-aligns the inputs when the stored language is Arabic. When countries arrive, a spinner
 * adapter is installed whose selection stores the country's code, id and phone length and adjusts
 * the phone field's hint and maximum length. A successful submission opens a popup with the new
 * user name and password whose OK button opens the returned link; failures show a toast.
 */
package com.velleren.barayhna.ui.fragments.add_building;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentAddBuildingBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.AddBuildingModel;
import com.velleren.barayhna.network.models.Country;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.ui.adapters.CountryAdapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class AddBuildingFragment extends BaseFragment implements AddBuildingContract.AddBuildingView {


    FragmentAddBuildingBinding binding;

    AddBuildingPresenter presenter;

    /**
     * Set only by the country spinner's selection listener; country_id stays null until the
     * spinner reports a selection, and length drives the phone field's input limit.
     */
    String country_id ; String country_code; String length ;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAddBuildingBinding.inflate(inflater, container, false);

        presenter = new AddBuildingPresenter(this, getContext());

        presenter.getCountries();

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time and sent as typed; the fragment does no
                // validation, and server-side rejections come back through onGetAddFailed.
                presenter.addBuilding(
                binding.edittxtPhone.getText().toString(),
                binding.edittxtIban.getText().toString(),
                binding.edittxtEmail.getText().toString(),
                binding.edittxtName.getText().toString(),
                country_id,
                binding.edittxtCpr.getText().toString());
            }
        });

        // The language comes from shared preferences, not the view's layout direction; for "ar"
        // the five inputs align right, otherwise they keep the layout's gravity.
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")) {
            binding.edittxtEmail.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtCpr.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtIban.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        return binding.getRoot();

    }
    public static AddBuildingFragment newInstance() {
        AddBuildingFragment fragment = new AddBuildingFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.add));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onAddSuccess(AddBuildingModel addBuildingModel) {
        // A Dialog needs a live activity window, so a response that arrives after the activity is
        // gone or finishing is dropped.
        if ( this.getActivity() != null && !this.getActivity().isFinishing())
        {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.add_building_popup);
            // A transparent window background lets the popup layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();
            TextView textView3 = (TextView) dialog.findViewById(R.id.txt3);
            TextView textView4 = (TextView) dialog.findViewById(R.id.txt4);

            // The returned credentials are shown after localized labels so the user can note them
            // before leaving.
            textView3.setText(getContext().getResources().getString(R.string.username) + " " + addBuildingModel.getUser_name());
            textView4.setText(getContext().getResources().getString(R.string.passwordd) + " " + addBuildingModel.getPassword());
            dialog.show();
            Button btnOk = (Button) dialog.findViewById(R.id.ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Tapping OK closes the popup and hands the returned link to whatever app
                    // handles ACTION_VIEW for it, such as a browser for a web address.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(addBuildingModel.getLink()));
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void onGetAddFailed( String msg) {

        if ( this.getActivity() != null && !this.getActivity().isFinishing()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onGetCountriesSuccess(CountryResponse countryResponse) {

        // binding is null after onDestroy, so a late countries response is ignored.
        if (binding != null && countryResponse != null && countryResponse.isSuccess()) {

            ArrayList<Country> countryArrayList = countryResponse.getPayload();

            // The adapter is installed only when the list is non-empty and its first entry is
            // present; otherwise the spinner has no items.
            if (!countryArrayList.isEmpty() && countryArrayList.get(0) != null) {

                final CountryAdapter adapter = new CountryAdapter(getContext(), countryArrayList);

                binding.countrySpn.setAdapter(adapter);

                binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        country_code = adapter.getItem(position).getCode();

                        country_id = adapter.getItem(position).getId();

                        length = adapter.getItem(position).getLength();

                        // "+966" gets a hint starting with 5; other countries get one x per digit
                        // for lengths 8, 9 or 10, and any other length keeps the previous hint.
                        if (country_code .equals("+966")) {
                            binding.edittxtPhone.setHint("5xxxxxxxx");

                        } else if ("8".equals(length)) {
                            //xxxxxxxx
                            binding.edittxtPhone.setHint("xxxxxxxx");

                        } else if ("9".equals(length)) {
                            //xxxxxxxxx
                            binding.edittxtPhone.setHint("xxxxxxxxx");

                        } else if ("10".equals(length)) {
                            //xxxxxxxxxx
                            binding.edittxtPhone.setHint("xxxxxxxxxx");

                        }
                        // The length string becomes the maximum input length: "8" yields
                        // LengthFilter(8), so a ninth digit is rejected. Setting filters replaces
                        // the earlier array, so switching countries drops the previous limit.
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
