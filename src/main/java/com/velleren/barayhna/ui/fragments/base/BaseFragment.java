package com.velleren.barayhna.ui.fragments.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. mListener is the hosting activity while the fragment is attached,
 * and null otherwise.
 */
public class BaseFragment extends Fragment {
    protected HostListener mListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HostListener) {
            mListener = (HostListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
