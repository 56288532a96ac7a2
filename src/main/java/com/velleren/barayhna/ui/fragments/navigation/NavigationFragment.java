/*
 * Builds the "more" screen, whose rows open other screens, share the app, switch language or sign
 * in and out, and whose header depends on the stored logged-in flag. onCreateView inflates the
 * binding, creates a NavigationPresenter and picks the logged-in or guest layout. It then wires
 * the shared rows in handleClicks and may add a banner ad. For guests it asks the presenter for
 * settings, and the presenter calls back into setVersion to show the installed version and an
 * update button. Navigation goes through the host listener from the base class, so every click is
 * skipped while that listener is null.
 */
package com.velleren.barayhna.ui.fragments.navigation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentMoreBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.SettingPayload;
import com.velleren.barayhna.network.responses.SuccessResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.ui.activity.login.LoginActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.adapters.listeners.NavigationAdapterListener;
import com.velleren.barayhna.ui.adapters.listeners.NavigationListener;
import com.velleren.barayhna.ui.fragments.about_us.AboutUsFragment;
import com.velleren.barayhna.ui.fragments.add_building.AddBuildingFragment;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.contact_us.ContactUsFragment;
import com.velleren.barayhna.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.barayhna.ui.fragments.lawyer.LawyerFragment;
import com.velleren.barayhna.ui.fragments.offers.OffersFragment;
import com.velleren.barayhna.ui.fragments.orders.MyOrders;
import com.velleren.barayhna.ui.fragments.refund.RefundFragment;
import com.velleren.barayhna.ui.fragments.reservations_client.MyOrdersClientFragment;
import com.velleren.barayhna.ui.fragments.terms_and_conditions_privacy.PrivacyFragment;
import com.velleren.barayhna.ui.fragments.terms_and_conditions_privacy.TermsFragment;
import com.velleren.barayhna.utils.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * Serves as the view half of NavigationContract; both onNavigationItemSelected overloads are left
 * empty.
 */
public class NavigationFragment extends BaseFragment implements NavigationListener, NavigationAdapterListener, NavigationContract.NavigationView {

    private APIService apiHelper;
    private NavigationPresenter presenter;
    /**
     * True when a non-blank client id is stored; set in onCreateView and cleared after a confirmed
     * logout.
     */
    private boolean isLogin;

    FragmentMoreBinding binding;
    /**
     * Installed versionName, filled in setVersion and compared there with the server's Android
     * version.
     */
    String currentVersion ;

    public NavigationFragment() {
    }

    public static NavigationFragment newInstance() {
        return new NavigationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentMoreBinding.inflate(inflater, container, false);
        // The presenter must exist before the next line, because the login check reads the client
        // id through it.
        presenter = new NavigationPresenter(this, getContext());

        // Null is checked before trim to avoid a crash, and trim makes an id of only spaces count
        // as logged out: "  " gives false, "42" gives true.
        isLogin = presenter.getClientId() != null && !presenter.getClientId().trim().isEmpty();
        apiHelper = APIServiceHelper.getInstance();

        // Rotates the loginBack view by 180 degrees only when the stored language is exactly "en".
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("en")){
            binding.loginBack.setRotation(180);
        }
        // The layout follows the stored logged-in flag rather than the client id used for isLogin.
        if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
            binding.name.setText(SharedPrefsHelper.getInstance().getLoginUserName(getContext()));
            binding.email.setText(SharedPrefsHelper.getInstance().getLoginUserPhone(getContext()));

            binding.hello.setVisibility(View.GONE);
            binding.imgHello.setVisibility(View.GONE);

            // In the logged-in state the logout row asks for confirmation through logout() before
            // anything is cleared.
            binding.logoutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                            logout();
                    }
                }
            });
            // The login view opens the profile editor, titled from the activity's string
            // resources.
            binding.login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null ) {
                            EditProfileFragment fragment = new EditProfileFragment();
                            mListener.replaceFragment(fragment, getActivity().getResources().getString(R.string.edit_profile));
                    }
                }
            });
        } else {
            // Guest layout: hides the account-only rows and relabels the logout row as login.
            binding.name.setVisibility(View.GONE);
            binding.email.setVisibility(View.GONE);
            binding.hello.setVisibility(View.VISIBLE);
            binding.imgHello.setVisibility(View.VISIBLE);
            binding.accountDetails.setVisibility(View.GONE);
            binding.purchaseLayout.setVisibility(View.GONE);
            binding.edit.setVisibility(View.GONE);
            binding.loginBack.setVisibility(View.GONE);
            binding.reservationLayout.setVisibility(View.GONE);
            binding.txtLogout.setText(getResources().getString(R.string.login));
            // This fragment requests settings only in the guest branch, so setVersion and the
            // update button are reached only for guests.
            presenter.getSettings();

            binding.logoutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                            // Starts LoginActivity on top without finishing the current activity.
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                    }
                }
            });
        }
        // Shared rows are wired after the state-specific ones and behave the same in both states.
        handleClicks();

        // The banner is added only when the stored ads flag equals exactly 1; any other value
        // leaves adRel empty.
        if (SharedPrefsHelper.getInstance().getGoogleAds(getContext()) == 1) {
            AdView mAdView = new AdView(getContext());
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            // The view is attached to adRel before loading, so the ad shows in place once the
            // request completes.
            binding.adRel.addView(mAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        return binding.getRoot();
    }

    /**
     * Each listener builds a fresh fragment instance on every click and hands it to the host with
     * a title from string resources.
     */
    private void handleClicks() {
        binding.contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    ContactUsFragment fragment = ContactUsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.contact));
                }
            }
        });
        binding.lawyerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    LawyerFragment fragment = LawyerFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.lawyer));
                }
            }
        });
        binding.reservationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    MyOrdersClientFragment fragment = new MyOrdersClientFragment();
                    mListener.replaceFragment(fragment, getString(R.string.reservations));
                }
            }
        });
        binding.purchaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    MyOrders fragment = new MyOrders();
                    mListener.replaceFragment(fragment, getString(R.string.myorders));
                }
            }
        });
        binding.addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    AddBuildingFragment fragment = AddBuildingFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.add));
                }
            }
        });
        binding.aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    AboutUsFragment fragment = AboutUsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.about));
                }
            }
        });
        binding.refundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    RefundFragment fragment = RefundFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.refund));
                }
            }
        });
        binding.aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    AboutUsFragment fragment = AboutUsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.about));
                }
            }
        });
        binding.termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    TermsFragment fragment = TermsFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.terms));
                }
            }
        });
        binding.privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    PrivacyFragment fragment = PrivacyFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.policy));
                }
            }
        });
        binding.offersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    OffersFragment fragment = OffersFragment.newInstance();
                    mListener.replaceFragment(fragment, getString(R.string.offers));
                }
            }
        });
        binding.inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Skips sharing when there is no activity or it is finishing, since the
                    // chooser needs a live activity.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // The shared text is built from the running package name, so the store
                        // link points at this app.
                        ShareCompat.IntentBuilder.from(getActivity())
                                .setType("text/plain")
                                .setChooserTitle("Chooser title")
                                .setText("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())
                                .startChooser();
                    }
                }
            }
        });
        binding.langLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAppLanguage();
            }
        });
    }

    /**
     * Reuses a generic yes/no alert layout as a language picker: "yes" is relabelled English and
     * "no" Arabic.
     */
    private void changeAppLanguage() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_layout);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        // The buttons are looked up in the dialog's content, which exists only after
        // setContentView.
        Button no = (Button) dialog.findViewById(R.id.no);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView txt = (TextView) dialog.findViewById(R.id.txt);
        txt.setText(getContext().getResources().getString(R.string.choose_language));
        yes.setText("English");
        no.setText("عربي");

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first because changeLanguage finishes the activity that
                // owns it.
                dialog.dismiss();
                changeLanguage("ar");
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeLanguage("en");
            }
        });
    }

    /**
     * Applies the locale through Util, stores the choice, updates the resource configuration, then
     * restarts MainActivity so every screen reloads its strings.
     */
    private void changeLanguage(String lang) {
        Util.setLocale(getContext(), lang);
        SharedPrefsHelper.getInstance().putLanguage(getContext(), lang);
        // The branch reads the stored value back, so it follows what was just saved: "ar" sets an
        // Arabic locale and layout direction, anything else English.
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")) {
            Locale myLocale = new Locale("ar");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);
            conf.setLayoutDirection(new Locale("ar"));
        } else {
            Locale myLocale = new Locale("en");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);
            conf.setLayoutDirection(new Locale("en"));
        }

        // Restart the main screen so the new locale is applied
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; together they drop every existing
        // activity so nothing survives with the old configuration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Suppresses the transition so the restart looks like a refresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Ends the current activity as well, since the new task replaces it.
        getActivity().finish();
    }

    @Override
    public void onNavigationItemSelected(int position, RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a sub-screen restores the back icon, the "more"
        // title and the selected tab.
        if (mListener != null) {
            mListener.showBackIcon();
            mListener.setToolbarTitle(getString(R.string.more));
            mListener.setUIMoreSelected();
        }
    }

    /**
     * Reads the same stored login user id that the presenter's getClientId returns.
     */
    private String getClientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(getContext());
    }

    @Override
    public void onNavigationItemSelected(int position) {
    }

    /**
     * Asks for confirmation first; the negative button does nothing, so the dialog just closes.
     */
    void logout() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.want_sign_out))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    // Clears every stored preference, which removes the login flag and id used on
                    // the next onCreateView.
                    SharedPrefsHelper.getInstance().clearSharedPreferences(getContext());
                    isLogin = false;
                    if (mListener != null) {
                        // The host decides what follows a logout; nothing is shown here if no
                        // listener is attached.
                        mListener.onUserLogout();
                    }
                })
                .setNegativeButton(getString(R.string.no), (dialog, which) -> {

                })
                .show();
    }

    /**
     * Sends the stored language and access token to the logout endpoint and only logs the outcome,
     * leaving local state untouched.
     */
    void logoutAPI() {

        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread.
        apiHelper.logout(SharedPrefsHelper.getInstance().getLanguage(getContext()), SharedPrefsHelper.getInstance().getAccessToken(getContext()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SuccessResponse response) {
                        // A null or unsuccessful response is only logged under the "hhhhhh" tag.
                        if (response == null || !response.isSuccess()) {
                            Log.d("hhhhhh", response.isSuccess() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("hhhhhh", e.getMessage() + "  ");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setVersion(SettingPayload settingPayload) {
        // The reply may come after this screen has left its activity (e.g. a tab was tapped).
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            // versionName comes from the package's own PackageInfo; a lookup failure only prints
            // the stack trace.
            currentVersion = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            binding.version.setText("V " + currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Both versions are compared part by part as dotted numbers. For example, installed "1.5"
        // against server "1.6" shows the button, while an equal or higher installed version hides it.
        if (Util.compareVersions(currentVersion, settingPayload.getAndroid_version()) < 0) {
            binding.update.setVisibility(View.VISIBLE);
        } else {
            binding.update.setVisibility(View.GONE);
        }
        // Listeners are set again on every call, so clicks always use the latest payload's links.
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the server-supplied Android link with any app that handles ACTION_VIEW for
                // that URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingPayload.getAndroid_link())));
            }
        });
        binding.velleren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingPayload.getCopyright_link())));
            }
        });
    }
}
