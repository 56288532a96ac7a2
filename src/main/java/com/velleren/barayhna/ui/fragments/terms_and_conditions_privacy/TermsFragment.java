/*
 * Shows the terms and conditions screen with the same layout and presenter as the privacy screen,
 * but requests the content through getData. onCreateView creates the presenter and starts the
 * request. The reply fills the content text and loads the logo and signature images with Glide.
 * onResume sets the toolbar title and the more-section state through the host listener when one is
 * attached.
 */
package com.velleren.barayhna.ui.fragments.terms_and_conditions_privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentTermsBinding;
import com.velleren.barayhna.network.responses.TermsResponse;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class TermsFragment extends BaseFragment implements TermsContract.TermsView{

    FragmentTermsBinding binding;
    TermsPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTermsBinding.inflate(inflater,container,false);
        presenter = new TermsPresenter(this,getContext());
        // The request starts on every view creation, so a view rebuilt from the back stack loads
        // the content again.
        presenter.getData();
        return binding.getRoot();
    }

    public static TermsFragment newInstance(){
        return new TermsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mListener!=null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.terms));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetDataSuccess(TermsResponse response) {
        // The activity check drops replies that arrive after the screen is gone or finishing. The
        // content text changes only for a non-empty terms string.
        if(getActivity()!=null && !getActivity().isFinishing()){
            if (response!=null && response.getData()!=null){
                if(response.getData().getTerms()!=null && response.getData().getTerms().length()>0){
                    binding.txtContent.setText(response.getData().getTerms());
                }


                if(response.getData().getLogo()!=null){
                    Glide.with(getContext()).load(response.getData().getLogo()).into(binding.logo);
                }


                // The signature image goes into the sign view; a null value leaves that view as
                // the layout defines it.
                if(response.getData().getSignature()!=null){
                    Glide.with(getContext()).load(response.getData().getSignature()).into(binding.sign);
                }
            }

        }

    }

    @Override
    public void onGetDataFailed() {

    }
}
