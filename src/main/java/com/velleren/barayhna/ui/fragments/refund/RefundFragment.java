/*
 * Shows the refund policy on the about-us layout, with its text, a logo and a signature image. The
 * presenter is created and asked for the policy when the view is built. The result arrives on the
 * main thread through onGetRefundSuccess, which fills only the parts the response provides and
 * leaves the rest of the layout as inflated.
 */
package com.velleren.barayhna.ui.fragments.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentAboutusBinding;
import com.velleren.barayhna.network.responses.AboutResponse;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class RefundFragment extends BaseFragment implements RefundContract.RefundView {
    FragmentAboutusBinding binding;
    RefundContract.RefundPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutusBinding.inflate(inflater, container, false);
        presenter = new RefundPresenter(this, getContext());
// Fetched only when the view is created, not on each resume.
presenter.getRefundPolicy();
        return binding.getRoot();
    }

    public static RefundFragment newInstance() {
        return new RefundFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.refund));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetRefundSuccess(AboutResponse about) {
        // A result that lands after the activity has gone or while it is finishing is ignored.
        if(getActivity() != null && !getActivity().isFinishing()){
            if(about != null && about.getData() != null){
                // Text comes from the aboutus field of the response; a null or empty value leaves
                // the layout's existing text in place.
                if(about.getData().getAboutus() != null && about.getData().getAboutus().length() > 0){
                    binding.txtContent.setText(about.getData().getAboutus());
                }
                // Logo and signature are loaded independently through Glide, so either can show
                // without the other.
                if(about.getData().getLogo() != null){
                    Glide.with(getContext()).load(about.getData().getLogo()).into(binding.logo);
                }
                if(about.getData().getSignature() != null){
                    Glide.with(getContext()).load(about.getData().getSignature()).into(binding.sign);
                }


            }
        }
    }

    @Override
    public void onGetAboutFailed() {

    }
}
