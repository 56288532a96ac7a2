/*
 * Builds the contact screen from one request made when its view is created. Each time it resumes,
 * it marks the more tab and sets the toolbar title. The presenter calls back into
 * onGetContactUsSuccess, which fills the texts and wires the clicks through two helpers: open
 * attaches a ready intent, and link builds a view intent for a non-empty URL only.
 */
package com.velleren.barayhna.ui.fragments.contact_us;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentContactusBinding;
import com.velleren.barayhna.network.models.ContactInfo;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

/**
 * Shows the contact data; phone, email, WhatsApp, website and the social icons each open the
 * matching intent. A link the server leaves out leaves its view without a click.
 */
public class ContactUsFragment extends BaseFragment implements ContactUsContract.ContactUsView {

    FragmentContactusBinding binding;
    ContactUsPresenter presenter;

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request starts as soon as the binding exists, so a recreated view fetches the
        // contact data again.
        binding = FragmentContactusBinding.inflate(inflater, container, false);
        presenter = new ContactUsPresenter(this, getContext());
        presenter.getContactUs();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            // Marks the more tab as selected, so the bottom bar matches this screen on each return
            // to it.
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.contact));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetContactUsSuccess(ContactInfo info) {
        // Nothing is shown if the activity is gone or finishing, or if the reply held no data.
        if (getActivity() != null && !getActivity().isFinishing() && info != null) {
            if (info.getPhone() != null) {
                binding.txtPhone.setText(info.getPhone());
                // Example: phone 123 gives the URI tel:123, so the dialer opens with the number
                // filled in and no call is placed.
                open(binding.layoutPhone, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getPhone())));
            }
            if (info.getEmail() != null) {
                binding.txtEmail.setText(info.getEmail());
                // A mailto: URI with ACTION_SENDTO limits the choice to apps that handle email.
                open(binding.layoutEmail, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + info.getEmail())));
            }
            if (info.getAddress() != null) {
                // The address is only displayed; no click is attached to it.
                binding.txtAddress.setText(info.getAddress());
            }
            if (info.getmWhatsapp() != null) {
                binding.txtWhatsapp.setText(info.getmWhatsapp());
                // The number is appended to the WhatsApp send URL exactly as the server gave it.
                open(binding.imgWhatsapp, new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + info.getmWhatsapp())));
            }
            // The website and the five social icons go through link, which leaves a view without a
            // click when its URL is null or empty.
            link(binding.layoutWebsite, info.getWebsite());
            link(binding.imgFacebook, info.getFacebook());
            link(binding.imgInstagram, info.getInstagram());
            link(binding.imgLinked, info.getLinkedin());
            link(binding.imgSnapchat, info.getSnapchat());
            link(binding.imgTiktok, info.getTiktok());
        }
    }

    /**
     * On failure the layout keeps its inflated defaults.
     */
    @Override
    public void onGetContactUsFailed() {

    }

    private void link(View v, String url) {
        if (url != null && url.length() > 0) {
            open(v, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * The intent is built once and captured, so every tap starts the same intent.
     */
    private void open(View v, Intent intent) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent);
            }
        });
    }
}
