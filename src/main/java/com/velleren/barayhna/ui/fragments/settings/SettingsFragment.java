/*
 * Drives the owner's settings screen. When the view is created it asks the presenter for the
 * owner's pools. The reply picks a pool from a stored position, shows its name and image, and
 * wires a spinner that toggles a list for choosing another pool; each choice goes through
 * onPoolSelected. Other buttons switch to client browsing, confirm and perform logout, open the
 * edit-profile screen, open an admin web page in a browser, and change the language by restarting
 * OwnerMainActivity. onResume sets guest mode back to "0" each time this screen is shown.
 */
package com.velleren.barayhna.ui.fragments.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentSettingsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.PoolPayload;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.adapters.PoolsAdapter;
import com.velleren.barayhna.ui.adapters.listeners.PoolsListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.barayhna.ui.fragments.home.HomeFragment;
import com.velleren.barayhna.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseFragment implements SettingsContract.SettingsView , PoolsListener {
    FragmentSettingsBinding binding;
    SettingsPresenter settingsPresenter;
    /**
     * entity_id and type follow the currently selected pool and are updated by onPoolSelected.
     */
    String entity_id, type, selected_date, yearString, monthString, dayString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        settingsPresenter = new SettingsPresenter(getActivity(), this);
        // The request starts before the click listeners are wired, and its reply comes later on
        // the main thread.
        settingsPresenter.getPools();
        binding.btnLogout.setOnClickListener(view -> {
            logout();
        });
        // Guest mode is stored as "1" before the home fragment replaces this one, and
        // setnonselected is then called on the listener.
        binding.btnClient.setOnClickListener(view -> {
            HomeFragment fragment = new HomeFragment();
            SharedPrefsHelper.getInstance().setGuestMode(getContext(),"1");
            mListener.replaceFragment(fragment, getActivity().getResources().getString(R.string.home));
            mListener.setnonselected();
        });
        binding.btnChangeLang.setOnClickListener(view -> {
            changeAppLanguage();
        });
        binding.btnProfile.setOnClickListener(view -> {
            EditProfileFragment fragment = new EditProfileFragment();
            mListener.replaceFragment(fragment, getActivity().getResources().getString(R.string.edit_profile));
        });
        binding.dashboard.setOnClickListener(view -> {
            String url = "https://admin-portal.example/admin/login.php";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // The page opens only if some installed app can handle the VIEW intent; otherwise the
            // tap does nothing.
            if (i.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(i);
            }
        });
        return binding.getRoot();
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes back and undoes the client-mode flag that btnClient set
        // before navigating away.
        SharedPrefsHelper.getInstance().setGuestMode(getContext(),"0");
        if (mListener != null){
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.settings));
        }
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> response) {
        // A null or empty list leaves the picker untouched and the spinner without a click
        // handler. A stored position past the end of the list falls back to the first pool.
        if (getActivity() != null && !getActivity().isFinishing() && response != null && response.size() > 0) {
            int pos = SharedPrefsHelper.getInstance().getPos(getActivity());
            if (pos >= response.size()) pos = 0;
            // onPoolSelected sets entity_id, type, the title and the image for the restored pool,
            // and the next lines set entity_id and the region text again for the same pool.
            // Example: a stored position of 3 with a two-pool list becomes 0, so the first pool is
            // shown.
            onPoolSelected(response.get(pos), pos);
            entity_id = response.get(pos).getId();
            if (response.get(pos).getNameAr() != null) {
                binding.region.setText(response.get(pos).getNameAr());
            }
            // Each tap toggles the list. If the list is visible it is hidden; otherwise a new
            // adapter over the same response list is built and shown. Picking an item calls
            // onPoolSelected, which hides the list again.
            binding.regionSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.regionRecycler.getVisibility() == View.VISIBLE) {
                        binding.regionRecycler.setVisibility(View.GONE);
                    } else {
                        PoolsAdapter poolsAdapter = new PoolsAdapter((ArrayList<PoolPayload>) response, getActivity(), SettingsFragment.this::onPoolSelected);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        binding.regionRecycler.setLayoutManager(linearLayoutManager);
                        binding.regionRecycler.setAdapter(poolsAdapter);
                        binding.regionRecycler.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onPoolsListFailed(String errorMsg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
        }
    }

    @Override
    public void onPoolSelected(PoolPayload pool, int pos) {
        // Does nothing once the activity is gone or finishing. The chosen position is not saved
        // here, so the position read on load stays as it was.
        if (getActivity() != null && !getActivity().isFinishing()) {
            entity_id = pool.getId();
            type = pool.getType();
            binding.regionRecycler.setVisibility(View.GONE);
            binding.region.setText(pool.getNameAr());
            binding.txtTitle.setText(pool.getNameAr());
            // The image loads only when the pool has a first image with a non-null URL; otherwise
            // the image already shown stays.
            if (pool != null && pool.getFirstImage() != null && pool.getFirstImage().getImage() != null)
                Glide.with(getActivity()).load(pool.getFirstImage().getImage()).into(binding.image);
        }
    }

    void logout() {
        // Asks for confirmation first. Yes clears the stored preferences and then tells the
        // listener the user logged out; no just closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.want_sign_out))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                    SharedPrefsHelper.getInstance().clearSharedPreferences(getContext());
                    if (mListener != null)
                        mListener.onUserLogout();
                })
                .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {

                })
                .show();

    }

    private void changeAppLanguage() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The later call wins, so the dialog can be cancelled, and cancelling leaves the language
        // unchanged.
        dialog.setCancelable(true);
        dialog.show();
        Button no = (Button) dialog.findViewById(R.id.no);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView txt = (TextView) dialog.findViewById(R.id.txt);
        txt.setText(getContext().getResources().getString(R.string.choose_language));
        // The yes button selects "en" and the no button selects "ar"; both dismiss the dialog
        // before applying the change.
        yes.setText("English");
        no.setText("عربي");
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeLanguage("ar");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeLanguage("en");
            }
        });

    }

    private void changeLanguage(String lang) {
        // The locale is applied and saved before the restart, so the new OwnerMainActivity builds
        // its views in the chosen language; finishing the current activity removes the old
        // instance.
        Util.setLocale(getContext(), lang);
        SharedPrefsHelper.getInstance().putLanguage(getContext(), lang);
        Intent intent = new Intent(getActivity(), OwnerMainActivity.class);
        getActivity().finish();
        startActivity(intent);
    }

}
