/*
 * Shows the edit-profile form filled from the values saved in SharedPrefsHelper and sends the
 * edited fields to EditProfilePresenter. The account type decides the layout: clients see the
 * birthdate and delete-account views, while other types get a disabled phone field. Pressing
 * submit shows a progress dialog that stays up until the presenter calls back through
 * displayError, navigate or onRegisterFailed, and each of these dismisses it. A date picker fills
 * the birthdate field with yyyy-MM-dd text.
 */
package com.velleren.barayhna.ui.fragments.edit_profile;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentEditProfileBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.utils.Util;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EditProfileFragment extends BaseFragment implements EditProfileContract.EditProfileView {
    FragmentEditProfileBinding binding;
    private EditProfilePresenter presenter;
    /**
     * Progress dialog shared by the submit click and the three result callbacks.
     */
    private ProgressDialog mDialog;
    String phoneNum;
    /**
     * Date picker state; the month is zero-based, as both Calendar and DatePickerDialog use it.
     */
    int mYear;
    int mMonth;
    int mDay;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false);
        // A new presenter is built for each view, with the activity as the context it uses for
        // strings and preferences.
        presenter = new EditProfilePresenter(this,getActivity());
        mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage(getString(R.string.please_wait));
        if (SharedPrefsHelper.getInstance().getType(getContext()).equals("client")) {
            binding.txtDeleteAccount.setVisibility(View.VISIBLE);
            binding.birthdateRel.setVisibility(View.VISIBLE);
            binding.birthdateTxt.setVisibility(View.VISIBLE);
        }else {
            binding.txtDeleteAccount.setVisibility(View.GONE);
            binding.edittxtPhone.setEnabled(false);
        }

        // Arabic reads right to left, so the text in all five inputs is right-aligned.
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")){
            binding.edittxtEmail.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            binding.edittxtName.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            binding.edittxtPhone.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            binding.edittxtBirthdate.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
        // Each field is filled only when a value is stored; otherwise it keeps the layout's text.
        if (SharedPrefsHelper.getInstance().getLoginUserEmail(getActivity())!=null){
            binding.edittxtEmail.setText(SharedPrefsHelper.getInstance().getLoginUserEmail(getActivity()));
        }
        if (SharedPrefsHelper.getInstance().getLoginUserBirthdate(getActivity())!=null){
            binding.edittxtBirthdate.setText(SharedPrefsHelper.getInstance().getLoginUserBirthdate(getActivity()));
        }
        if (SharedPrefsHelper.getInstance().getLoginUserName(getActivity())!=null){
            binding.edittxtName.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()));
        }
        if (SharedPrefsHelper.getInstance().getLoginUserPhone(getActivity())!=null){
            binding.edittxtPhone.setText(SharedPrefsHelper.getInstance().getLoginUserPhone(getActivity()));
        }
        if (SharedPrefsHelper.getInstance().getLoginUserPassword(getActivity())!=null){
            binding.edittxtPassword.setText(SharedPrefsHelper.getInstance().getLoginUserPassword(getActivity()));
        }
        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any old validation message is cleared before a new attempt.
                binding.txtviewValidationError.setText("");
                mDialog.show();
                // Only phone and birthdate are trimmed, so spaces around the email, password or
                // name reach the presenter's checks unchanged.
                presenter.onRegisterClicked(binding.edittxtEmail.getText().toString(),
                        binding.edittxtPassword.getText().toString(),
                        binding.edittxtName.getText().toString(),
                        binding.edittxtPhone.getText().toString().trim(),
                        Util.getLocale(getActivity()),
                        binding.edittxtBirthdate.getText().toString().trim()
                );
            }
        });

        binding.edittxtBirthdate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // Picker starts at the date sixteen years ago
                Calendar c = Calendar.getInstance();
                // The start date is worked out again on every click, so reopening the picker does
                // not start from an earlier choice.
                c.add(Calendar.YEAR, -16);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth)
                            {
                                // The picked values go into a fresh Calendar for formatting;
                                // monthOfYear is zero-based like Calendar.MONTH, so month index 0
                                // and day 9 give a string ending in -01-09.
                                Calendar c = Calendar.getInstance();
                                c.set(Calendar.YEAR, year);
                                c.set(Calendar.MONTH, monthOfYear);
                                c.set(Calendar.DATE, dayOfMonth);
                                // A fixed locale keeps the pattern's output independent of the
                                // device language.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA);
                                String strDate = sdf.format(c.getTime());
                                binding.edittxtBirthdate.setText(strDate);
                                mDay = dayOfMonth;
                                mMonth = monthOfYear;
                                mYear = year;
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });


        return binding.getRoot();
    }


    /**
     * Validation errors appear inline under the form rather than as a toast.
     */
    @Override
    public void displayError(String error) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
            binding.txtviewValidationError.setText(error);
    }


    @Override
    public void navigate(String msg) {
        // The success toast and back-stack pop happen only while the activity is alive; otherwise
        // nothing happens, including the dialog dismissal.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            Toasty.success(getActivity(), msg, Toast.LENGTH_LONG).show();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onRegisterFailed(String msg) {
        // Server and network failures show an error toast and leave the user on the form.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            Toasty.error(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mListener comes from BaseFragment; when it is set, it gets setUIMoreSelected and the
        // edit-data title.
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.edit_data));
        }
    }
}
