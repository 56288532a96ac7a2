/*
 * Shows the about-us screen: on view creation it inflates the layout, builds a presenter bound to
 * itself and immediately asks it for the content. The presenter calls back with the response, and
 * the fragment fills the text view and loads the logo and signature images with Glide. onResume
 * updates the host's toolbar title and menu selection through mListener when a listener is
 * attached.
 */
package com.velleren.barayhna.ui.fragments.about_us;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentAboutusBinding;
import com.velleren.barayhna.network.responses.AboutResponse;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class AboutUsFragment extends BaseFragment implements AboutUsContract.AboutUsView {


    FragmentAboutusBinding binding;

    AboutUsPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentAboutusBinding.inflate(inflater, container, false);

        // The presenter keeps this fragment as its view, so its results come back through the
        // callbacks below.
        presenter = new AboutUsPresenter(this,getContext());

        presenter.getAbout();

        return binding.getRoot();

    }

    public static AboutUsFragment newInstance() {
        AboutUsFragment fragment = new AboutUsFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.about));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the fragment stops holding the inflated views once it is destroyed.
        binding = null;
    }

    @Override
    public void onGetAboutSuccess(AboutResponse response) {
        // The response can arrive after the user has left; skipping it when the activity is gone
        // or finishing avoids touching a dead screen.
        if ( this.getActivity() != null && !this.getActivity().isFinishing()) {

            if ( response!= null && response.getData() != null ) {

                // An empty or missing about text leaves the layout's existing text unchanged.
                if (response.getData().getAboutus() != null && response.getData().getAboutus().length() > 0) {

                    binding.txtContent.setText(response.getData().getAboutus());

                }

                if (response.getData().getLogo() != null) {

                    Glide.with(getContext()).load(response.getData().getLogo()).into(binding.logo);

                }

                if (response.getData().getSignature() != null) {

                    Glide.with(getContext()).load(response.getData().getSignature()).into(binding.sign);

                }
            }

        }
    }

    @Override
    public void onGetAboutFailed() {

    }
}
