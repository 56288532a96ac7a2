/*
 * Shows the details of one offer, passed in the fragment arguments under "offer". It fills the
 * image, title, description, discount or price, and phone, and lets the user dial the phone.
 * Everything is bound once in onCreateView. The presenter is created, but no request is sent from
 * here, and the contract callbacks have empty bodies.
 */
package com.velleren.barayhna.ui.fragments.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentServiceDetailsBinding;
import com.velleren.barayhna.network.responses.ServiceResponse;
import com.velleren.barayhna.network.responses.services_item;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class servicesDetailsFragment extends BaseFragment implements ServiceContract.serviceView {

    FragmentServiceDetailsBinding binding;
    ServicePresenter presenter;
    services_item service;

    public static servicesDetailsFragment newInstance() {
        servicesDetailsFragment fragment = new servicesDetailsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentServiceDetailsBinding.inflate(inflater, container, false);

        presenter = new ServicePresenter(this, getContext());
        if (getArguments()!=null) {
            // The item was stored with putSerializable by OwnersOffersFragment.onCategoryClicked.
            // Without arguments, service stays null and the layout is shown unfilled.
            service = (services_item) getArguments().getSerializable("offer");
        }
        if (service!=null){
            // Glide loads the image only when a value is present. If the load fails, the app logo
            // is shown instead.
            if (service.getImage()!=null){
                Glide.with(getContext())
                        .load(service.getImage())
                        .error(R.drawable.logo).into(binding.image);
            }
            binding.productTitle.setText(service.getName());
            binding.productDesc.setText(service.getDescription());
            // With a discount, the value is shown with a percent sign, for example 15 becomes
            // "15%". Otherwise the label is changed to the price string, and the field shows the
            // price followed by the currency string.
            if (service.getDiscount_precentage()!=null){
                binding.discountTxt.setVisibility(View.VISIBLE);
                binding.discount.setText(service.getDiscount_precentage()+"%");
            }
            else {
                binding.discountTxt.setVisibility(View.VISIBLE);
                binding.discountTxt.setText(getContext().getResources().getString(R.string.price));
                binding.discount.setText(service.getPrice()+" "+getContext().getResources().getString(R.string.bhd));
            }
            // The phone row is shown only when a phone number exists. Otherwise its visibility is
            // left as the layout sets it.
            if (service.getPhone()!=null) {
                binding.buyerRel.setVisibility(View.VISIBLE);
                binding.buyerPhoneTxt.setText(service.getPhone());
            }
            // The listener is attached even when there is no phone number. The check inside makes
            // a tap do nothing for a null or empty number.
            binding.buyerPhoneTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (service.getPhone()!=null&&service.getPhone().length()>0){
                        // Uses a tel: URI with ACTION_VIEW, so the dialer opens with the number
                        // filled in and no call is placed.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + service.getPhone()));
                        // If no installed app can handle the tel: link, the tap does nothing and
                        // no exception is thrown.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                }
            });
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when the user comes back from
        // another screen.
        if (mListener!=null)
            mListener.setToolbarTitle(getString(R.string.offer_details));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing asks the host to show the back icon, the same as OwnersOffersFragment does.
        if (mListener!=null)
            mListener.showBackIcon();
    }

    @Override
    public void onGetOffersSuccess(ArrayList<services_item> services_list) {

    }

    @Override
    public void onGetServiceSuccess(ServiceResponse response) {

    }

    @Override
    public void onGetServiceFailed() {

    }
}
