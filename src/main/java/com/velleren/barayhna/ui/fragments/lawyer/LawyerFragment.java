/*
 * Screen that asks LawyerPresenter for the lawyer document link when its view is built and, once a
 * non-empty link arrives, makes the lawyer view open LawyerPdfFragment with that link. The
 * fragment both owns the presenter and receives its callbacks, while navigation and toolbar
 * changes go through mListener from BaseFragment.
 */
package com.velleren.barayhna.ui.fragments.lawyer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentLawyerBinding;
import com.velleren.barayhna.network.responses.TermsResponse;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class LawyerFragment extends BaseFragment implements LawyerContract.LawyerView {
    FragmentLawyerBinding binding;
    LawyerPresenter presenter;
    public LawyerFragment() {
        //Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLawyerBinding.inflate(inflater, container, false);
        // A new presenter is made on each view creation, so the link is requested again every time
        // the view is rebuilt.
        presenter = new LawyerPresenter(this, getContext());
        presenter.getLawyer();
        return binding.getRoot();
    }

    public static LawyerFragment newInstance() {
        LawyerFragment fragment = new LawyerFragment();

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.lawyer));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetLawyerSuccess(final TermsResponse termsResponse) {
        // The click handler is attached only after a non-empty lawyer link arrives while the
        // activity is still alive; until then, or after any failure, tapping binding.lawyer does
        // nothing.
        if (getActivity() != null && !getActivity().isFinishing() && termsResponse != null && termsResponse.getData() != null && termsResponse.getData().getLawyer() != null && termsResponse.getData().getLawyer().length() > 0) {
            binding.lawyer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LawyerPdfFragment fragment = LawyerPdfFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // The link travels as the "link" argument, which LawyerPdfFragment reads in
                    // onCreateView.
                    bundle.putString("link", termsResponse.getData().getLawyer());

                    fragment.setArguments(bundle);

                    if (mListener != null) {
                        mListener.replaceFragment(fragment, "");
                    }
                }
            });

        }
    }

    @Override
    public void onGetLawyerFailed() {

    }
}
