/*
 * Shows the document behind the "link" argument in the pdf WebView by loading it through the
 * Google Docs viewer's embed URL. Without arguments the WebView stays empty.
 */
package com.velleren.barayhna.ui.fragments.lawyer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentLawyerPdfBinding;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class LawyerPdfFragment extends BaseFragment {
    FragmentLawyerPdfBinding binding;
   String lawyer_link;
    public LawyerPdfFragment() {
        //Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLawyerPdfBinding.inflate(inflater, container, false);
        if (getArguments()!=null){
            lawyer_link = getArguments().getString("link");
            // Overview mode zooms the page out to fit the WebView's width; both settings are
            // applied before loadUrl so the first load already uses them.
            binding.pdf.getSettings().setLoadWithOverviewMode(true);
            binding.pdf.getSettings().setJavaScriptEnabled(true);
            // The link is handed to the viewer as its url query parameter.
            binding.pdf.loadUrl("https://docs.google.com/gview?embedded=true&url="+lawyer_link);
        }
        return binding.getRoot();
    }

    public static LawyerPdfFragment newInstance() {
        LawyerPdfFragment fragment = new LawyerPdfFragment();

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the same listener methods as LawyerFragment, so the toolbar title and selected
        // section match on both lawyer screens.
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
}
