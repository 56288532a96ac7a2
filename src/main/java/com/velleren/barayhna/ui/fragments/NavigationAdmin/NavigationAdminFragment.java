/*
 * Builds the admin "more" menu screen and routes its taps to other screens. onCreateView inflates
 * the layout, fills the header with the stored login name and phone, and hides the greeting views.
 * It then wires the profile row and five menu rows, and each tap asks the host listener to replace
 * this fragment with a freshly built destination under a localized title. onResume sets the
 * toolbar back icon, the "more" title and the selected tab. Every navigation and toolbar step is
 * skipped while mListener is null, so the host must have set the listener for anything beyond
 * display to happen.
 */
package com.velleren.barayhna.ui.fragments.NavigationAdmin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentNavigationAdminBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.barayhna.ui.fragments.navigation.NavigationPresenter;
import com.velleren.barayhna.ui.fragments.orders.MyOrders;
import com.velleren.barayhna.ui.fragments.owners_forum.OwnersForumFragment;
import com.velleren.barayhna.ui.fragments.services.OwnersOffersFragment;
import com.velleren.barayhna.ui.fragments.services.servicesFragment;
import com.velleren.barayhna.ui.fragments.store.StoreFragment;

public class NavigationAdminFragment extends BaseFragment {
    FragmentNavigationAdminBinding binding;
    private boolean isLogin;
    private APIService apiHelper;
    private NavigationPresenter presenter;

    /**
     * No arguments are put into a Bundle, so the factory simply returns a fresh instance each time
     * it is called.
     */
    public static NavigationAdminFragment newInstance() {
        return new NavigationAdminFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNavigationAdminBinding.inflate(inflater, container, false);
        apiHelper = APIServiceHelper.getInstance();

        // equals is called on the stored language, so getLanguage must return a non-null value
        // here. For "en" the back arrow is turned 180 degrees to point the other way.
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("en")) {
            binding.loginBack.setRotation(180f);
        }

        binding.name.setText(SharedPrefsHelper.getInstance().getLoginUserName(getContext()));
        binding.email.setText(SharedPrefsHelper.getInstance().getLoginUserPhone(getContext()));
        // The greeting text and its image are removed from layout with GONE, not just made
        // invisible, so they take no space on this screen.
        binding.hello.setVisibility(View.GONE);
        binding.imgHello.setVisibility(View.GONE);

        // for edit profile
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    EditProfileFragment editProfileFragment = new EditProfileFragment();
                    // getActivity() is dereferenced for the title, which holds only while the
                    // fragment is attached; the click can only come from a visible view, so that
                    // is the case here.
                    mListener.replaceFragment(editProfileFragment, getActivity().getResources().getString(R.string.edit_profile));
                }

            }
        });
        handleClicks();
        return binding.getRoot();
    }

    /**
     * Each of the five rows builds a new destination fragment on every tap, so no state is carried
     * between visits. Each row passes its own string resource as the toolbar title.
     */
    private void handleClicks() {
        binding.serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The local variable has the same name as the class, and Java resolves a
                    // simple name to the variable first, so the class must be fully qualified here
                    // to reach its static factory.
                    servicesFragment servicesFragment = com.velleren.barayhna.ui.fragments.services.servicesFragment.newInstance();
                    mListener.replaceFragment(servicesFragment, getString(R.string.contact));

                }
            }
        });
        binding.offerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    OwnersOffersFragment ownersOffersFragment = OwnersOffersFragment.newInstance();
                    mListener.replaceFragment(ownersOffersFragment, getString(R.string.owner_offers));

                }
            }
        });
        binding.forumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    OwnersForumFragment ownersForumFragment = OwnersForumFragment.newInstance();
                    mListener.replaceFragment(ownersForumFragment, getString(R.string.owner_forum));

                }
            }
        });
        binding.reservationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // StoreFragment and MyOrders are built with their constructors, unlike the
                    // rows above that go through a newInstance factory.
                    StoreFragment storeFragment = new StoreFragment();
                    mListener.replaceFragment(storeFragment, getString(R.string.reservations));

                }
            }
        });
        binding.purchaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    MyOrders myOrders = new MyOrders();
                    mListener.replaceFragment(myOrders, getString(R.string.myorders));

                }
            }
        });


    }

    /**
     * This runs on every return to the foreground, so the toolbar is set again after coming back
     * from any screen pushed from this menu.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.showBackIcon();
            mListener.setToolbarTitle(getString(R.string.more));
            mListener.setUIMoreSelected();
        }
    }

}
