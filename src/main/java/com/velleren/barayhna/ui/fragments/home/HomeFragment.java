/*
 * Runs the home screen. onCreateView wires the notification, store category and search controls to
 * fragment swaps through the host listener, and for a logged-in user it asks HomePresenter to
 * verify the account. Every onResume requests the home sections with the stored app version, and
 * onGetSectionsSuccess fills the category list, the slider and the store categories from the
 * reply. The same reply can open a full-screen lock popup when app_lock is 1, or an optional
 * update dialog when the server's Android version is newer than the stored one. onCheckUser either
 * logs the user out to LoginActivity or requests the sections again, so a logged-in user's
 * sections are requested both from onResume and after the check.
 */
package com.velleren.barayhna.ui.fragments.home;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentHomeBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.HomeResponse;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.adapters.CategoryStoreAdapter;
import com.velleren.barayhna.ui.adapters.HomeAdapter;
import com.velleren.barayhna.ui.adapters.HomeSliderAdapter;
import com.velleren.barayhna.ui.adapters.listeners.HomeListener;
import com.velleren.barayhna.ui.adapters.listeners.StoreCategoryListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.notification.NotificationFragment;
import com.velleren.barayhna.ui.fragments.search.SearchFragment;
import com.velleren.barayhna.ui.fragments.section_items.ItemsFragment;
import com.velleren.barayhna.ui.fragments.store.StoreFragment;
import com.velleren.barayhna.ui.fragments.store.StoreProductsFragment;
import com.velleren.barayhna.utils.Util;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView, HomeListener, FragmentCallBack, StoreCategoryListener {
    private Dialog dialog;
    FragmentHomeBinding binding;
    HomePresenter presenter;
    /**
     * Set in onCreateView; used for the finishing check before the lock popup and as the Intent
     * context for the logout.
     */
    AppCompatActivity activity;
    /**
     * Only the lock popup is kept here, so a repeat call or onDestroy can dismiss it; the update
     * dialog uses its own local popup.
     */
    PopupWindow popupWindow;
    String city_id, city_name, date, txtDate;
    /**
     * Captured in onCreateView and used by onCheckUser for the toast, for clearing preferences and
     * for starting the login screen.
     */
    Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        presenter = new HomePresenter(this, getContext());
        context = getContext();
        // For English the arrow is turned 180 degrees; every other language keeps the layout's
        // orientation.
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("en")) {
            binding.arrow.setRotation(180);
        }
        binding.notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationFragment notificationFragment = NotificationFragment.newInstance();
                mListener.replaceFragment(notificationFragment, getString(R.string.notifications));
            }
        });
        binding.showAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreFragment storeFragment = StoreFragment.newInstance();
                mListener.replaceFragment(storeFragment, getString(R.string.store_categories));
            }
        });
        binding.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreFragment storeFragment = StoreFragment.newInstance();
                mListener.replaceFragment(storeFragment, getString(R.string.store_categories));


            }
        });
        binding.editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchFragment searchFragment = SearchFragment.newInstance();
                mListener.replaceFragment(searchFragment, getResources().getString(R.string.search));
            }
        });

        activity = (AppCompatActivity) getActivity();
        // The account check runs only for logged-in users; its reply decides between logout and
        // reloading the sections.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            presenter.checkUser();
        }
        return binding.getRoot();
    }


    public static HomeFragment newInstance() {
        HomeFragment f = new HomeFragment();
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.home));
            // setHomeSelected runs only when the stored guest mode value is "0"; hideBackIcon runs
            // regardless.
            boolean isGuest = SharedPrefsHelper.getInstance().getGuestMode(getContext()).equals("0");

            if (isGuest) {
                mListener.setHomeSelected();
            }
            mListener.hideBackIcon();
        }
        // Requested on every resume, so coming back from another screen reloads the sections.
        presenter.getSections(SharedPrefsHelper.getInstance().getMobileVersion(requireContext()));
    }

    @Override
    public void onGetSectionsSuccess(HomeResponse homeResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (homeResponse != null && homeResponse.getPayload() != null) {
                // Each block below checks its own list, so a missing or empty list leaves that
                // widget as it was while the others still update.
                if (homeResponse.getPayload().getCategories() != null && homeResponse.getPayload().getCategories().size() > 0) {
                    HomeAdapter homeAdapter = new HomeAdapter((ArrayList) homeResponse.getPayload().getCategories(), getActivity(), this);
                    binding.recyclerHome.setAdapter(homeAdapter);
                    binding.recyclerHome.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
                // An app_lock of 1 shows the lock popup and skips the version check; any other
                // value goes to the comparison.
                if (homeResponse.getPayload().getApp_lock() == 1) {
                    showUpdateMessage(homeResponse.getPayload().getApp_lock_msg());
                } else {
                    // Versions are compared part by part as whole numbers. For example, "1.10"
                    // counts as newer than "1.9". A non-numeric version part throws here.
                    String serverVersion = homeResponse.getPayload().getAndroid_version();
                    String currentVersion = SharedPrefsHelper.getInstance().getMobileVersion(requireContext());
                    // Only a positive result opens the dialog; equal versions give 0 and an older
                    // server version gives a negative number, so nothing is shown.
                    if (Util.compareVersions(serverVersion, currentVersion) > 0) {
                        // The optional dialog reuses app_lock_msg as its text.
                        showUpdateMessage2(homeResponse.getPayload().getApp_lock_msg());
                    }
                }
                if (homeResponse.getPayload().getSlider() != null && homeResponse.getPayload().getSlider().size() > 0) {
                    HomeSliderAdapter adapter = new HomeSliderAdapter(getActivity(), homeResponse.getPayload().getSlider());
                    binding.slider.setSliderAdapter(adapter);
                }

                if (homeResponse.getPayload().getStoreCategories() != null && homeResponse.getPayload().getStoreCategories().size() > 0) {
                    CategoryStoreAdapter storeAdapter = new CategoryStoreAdapter((ArrayList) homeResponse.getPayload().getStoreCategories(), getActivity(), this);
                    binding.recyclerCategories.setAdapter(storeAdapter);
                }
            }

        }
    }

    /**
     * Shows a full-screen popup built with the three-argument constructor, so it is not focusable;
     * it holds the message and an update button. Nothing in this method dismisses it; only a
     * repeat call or onDestroy removes it through the popupWindow field.
     */
    private void showUpdateMessage(String msg) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View customView = inflater.inflate(R.layout.update_popup, null);
        // Dismissing the previous popup first keeps two lock popups from stacking when the
        // sections reload.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView text = customView.findViewById(R.id.txt);
        TextView update = customView.findViewById(R.id.update);
        text.setText(msg);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = requireContext().getPackageName();
                // The market: scheme opens the store app; if no app can handle it,
                // ActivityNotFoundException switches to the store's web page.
                try {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        // Skips showing the popup while the activity is finishing, since it would have no live
        // window to attach to.
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Shows the optional update dialog as a focusable full-screen popup, held in a local variable
     * that shadows the field, so onDestroy does not dismiss it. Tapping the outer area, the later
     * button or the update button closes it, and the update button then opens the store.
     */
    private void showUpdateMessage2(String msg) {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialoge_alert, null);
        PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout out = customView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        Button no = customView.findViewById(R.id.no);
        Button yes = customView.findViewById(R.id.yes);
        TextView text = customView.findViewById(R.id.text);
        text.setText(msg);
        // The no button is relabelled with the later string from resources.
        no.setText(requireContext().getResources().getString(R.string.later));
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closed before the store opens, so the dialog is gone when the user comes back.
                popupWindow.dismiss();
                final String appPackageName = requireContext().getPackageName();
                try {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });


        //show the popup window
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * A failure changes nothing on screen; whatever the last successful reply showed stays.
     */
    @Override
    public void onGetSectionsFailed() {

    }

    @Override
    public void onCheckUser(CheckUserResponse checkUserResponse) {
        // Without a captured context the reply is dropped.
        if (context != null) {
            // A payload equal to "0" logs the user out: it shows the server message if there is
            // one, wipes the stored preferences and restarts at LoginActivity. Any other payload,
            // null included, requests the sections again.
            if (checkUserResponse.getPayload() != null && checkUserResponse.getPayload().equals("0")) {
                if (checkUserResponse.getmMsg() != null) {
                    Toast.makeText(context, checkUserResponse.getmMsg(), Toast.LENGTH_LONG).show();
                }
                SharedPrefsHelper.getInstance().clearSharedPreferences(context);
                Intent i = new Intent(activity, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NEW_TASK with CLEAR_TASK clears the current task so LoginActivity becomes its
                // root and back cannot return to this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                context.startActivity(i);
            } else {
                presenter.getSections(SharedPrefsHelper.getInstance().getMobileVersion(context));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the lock popup so it does not outlive the fragment's window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with hideBackIcon in onResume: the back icon is hidden while home is showing and
        // restored when it leaves.
        if (mListener != null) {
            mListener.showBackIcon();
        }
    }

    @Override
    public void onSectionClicked(String section_ID, String title) {
        // Opens the section list with the id and name under "section_id" and "section_name",
        // passing an empty title to the host.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ItemsFragment itemsFragment = ItemsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("section_id", section_ID);
            bundle.putString("section_name", title);
            itemsFragment.setArguments(bundle);
            if (mListener != null) {
                mListener.replaceFragment(itemsFragment, "");
            }
        }
    }


    @Override
    public void onDataSent(String City_id, String City_name, String date, String txtDate) {
        // Only non-empty values replace the stored ones. For example, onDataSent("5", "", null,
        // "Friday") updates city_id and txtDate and leaves city_name and date as they were.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (City_name != null && City_name.length() > 0) {
                this.city_name = City_name;
            }
            if (City_id != null && City_id.length() > 0) {
                this.city_id = City_id;
            }
            if (date != null && date.length() > 0) {
                this.date = date;
            }
            if (txtDate != null && txtDate.length() > 0) {
                this.txtDate = txtDate;
            }

        }

    }

    @Override
    public void onCategoryClicked(String categoryId, String categoryName) {
        // Store category taps go through replaceFragment2 instead of replaceFragment, with the id
        // and name under "id" and "name".
        if (getActivity() != null && !getActivity().isFinishing()) {
            StoreProductsFragment storeProductsFragment = StoreProductsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("id", categoryId);
            bundle.putString("name", categoryName);
            storeProductsFragment.setArguments(bundle);
            if (mListener != null) {
                mListener.replaceFragment2(storeProductsFragment, "");
            }
        }
    }


}
