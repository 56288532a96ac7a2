/*
 * Shows service suppliers in a two-column grid with an image slider above, and filters that grid
 * locally as the user types in the search box. A ServicePresenter, created in onCreateView, is
 * asked for services there and again in each onResume. Its success callback stores the returned
 * list in services and binds a fresh adapter. Each edit of the search box rebuilds suggest from
 * services and swaps in a new adapter over either suggest or the full list. Both TextWatcher
 * callbacks filter on every edit, and afterTextChanged runs last, so its adapter is the one left
 * on screen.
 */
package com.velleren.barayhna.ui.fragments.services;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velleren.barayhna.databinding.FragmentServicesBinding;
import com.velleren.barayhna.network.responses.ServiceResponse;
import com.velleren.barayhna.network.responses.services_item;
import com.velleren.barayhna.ui.adapters.HomeSliderAdapter;
import com.velleren.barayhna.ui.adapters.ServiceSupplierAdapter;
import com.velleren.barayhna.ui.adapters.listeners.OwnerOfferListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class servicesFragment extends BaseFragment implements ServiceContract.serviceView, OwnerOfferListener {

    /**
     * Set in onCreateView and nulled in onDestroy, so it is only usable between those two calls.
     */
    FragmentServicesBinding binding;
    ServicePresenter presenter;



    public static servicesFragment newInstance() {
        servicesFragment fragment = new servicesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



          binding=FragmentServicesBinding.inflate(inflater,container,false);
          presenter =new ServicePresenter(this,getContext());
          presenter.getService();



        // Both lists start empty, so a non-empty search typed before services arrive matches
        // nothing and hides the grid.
        services=new ArrayList<>();
        suggest=new ArrayList<>();

        // Every change closes the search box's dropdown, so matches appear only in the grid below.
        binding.editSearch.dismissDropDown();
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Log.d("jjjjjj",String.valueOf(i2)+charSequence);
                suggest.clear();
                // Any text filters the list. An empty box restores the full list and makes the
                // grid visible.
                if(charSequence.length()>0) {

                    // A service matches when its lowercased name contains the lowercased text, or
                    // when its phone contains the text as typed; for example "GAR" matches a name
                    // "Garden", and "05" matches a phone "0501".
                    for (int t = 0; t < services.size(); t++) {
                        if (services.get(t).getName().toLowerCase().contains(charSequence.toString().toLowerCase()) || services.get(t).getPhone().contains(charSequence)) {
                            suggest.add(services.get(t));
                            Log.d("jjjjjj",String.valueOf(i2)+charSequence);
                        }

                    }


                    if (suggest.size() > 0) {
                        // Each set of matches gets a new adapter and a new two-column
                        // GridLayoutManager instead of updating the existing adapter.
                        ServiceSupplierAdapter supplierAdapter = new ServiceSupplierAdapter(suggest, getActivity(), 1,servicesFragment.this);
                        binding.recyclerHome.setAdapter(supplierAdapter);
                        binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        binding.recyclerHome.setVisibility(View.VISIBLE);
                        binding.editSearch.dismissDropDown();
                    }
                    else{
                        // When nothing matches, the grid is hidden until a later edit that matches
                        // or empties the box sets it back to VISIBLE.
                        binding.recyclerHome.setVisibility(View.GONE);

                        binding.editSearch.dismissDropDown();

                    }
                }else{
                    ServiceSupplierAdapter supplierAdapter = new ServiceSupplierAdapter(services, getActivity(), 1, servicesFragment.this);
                    binding.recyclerHome.setAdapter(supplierAdapter);
                    binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    binding.recyclerHome.setAdapter(supplierAdapter);
                    binding.recyclerHome.setVisibility(View.VISIBLE);
                    binding.editSearch.dismissDropDown();
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after onTextChanged for the same edit and repeats the filter without an
                // empty-text branch. For empty text every name contains "", so suggest is filled
                // with every service and the grid is rebound to it. No visibility is set here, so
                // the VISIBLE or GONE chosen by onTextChanged stays.
                suggest.clear();
                binding.editSearch.dismissDropDown();

                for (int t = 0; t < services.size(); t++) {
                    if (services.get(t).getName().toLowerCase().contains(editable.toString().toLowerCase()) || services.get(t).getPhone().contains(editable)) {
                        suggest.add(services.get(t));

                    }

                }
                if (suggest.size() > 0) {


                    if (suggest.size() > 0) {
                        ServiceSupplierAdapter supplierAdapter = new ServiceSupplierAdapter(suggest, getActivity(), 1,servicesFragment.this);
                        binding.recyclerHome.setAdapter(supplierAdapter);
                        binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        binding.editSearch.dismissDropDown();
                    }
                    else{
                        binding.recyclerHome.setVisibility(View.GONE);

                        binding.editSearch.dismissDropDown();

                    }
                }


            }
        });


        // Inflate the layout for this fragment
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so returning to this screen refreshes the grid and slider; on
        // first display both this call and the one in onCreateView run.
        presenter.getService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListener!=null){
            mListener.showBackIcon();
        }
    }

    @Override
    public void onGetServiceSuccess(ServiceResponse serviceResponse) {

        // Skips all updates once the activity is gone or finishing, since the adapters take it as
        // their context.
        if (getActivity()!=null && !getActivity().isFinishing()){

            if (serviceResponse!=null){
                if (serviceResponse.getPayload()!=null){

                    // Services are replaced only by a non-empty list; a null or empty one keeps
                    // the previous list and grid, and search keeps filtering that list.
                    if (serviceResponse.getPayload().getServices()!=null && serviceResponse.getPayload().getServices().size()>0){
                        // The cast needs the payload's list to be an ArrayList at runtime.
                        services= (ArrayList<services_item>) serviceResponse.getPayload().getServices();
                        ServiceSupplierAdapter supplierAdapter=new ServiceSupplierAdapter(services,getActivity(),1 ,this);
                        binding.recyclerHome.setAdapter(supplierAdapter);
                        binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(),2));
                    }

                    // The slider is likewise set only when the response carries at least one
                    // slide.
                    if (serviceResponse.getPayload().getSlider()!=null && serviceResponse.getPayload().getSlider().size()>0){
                        HomeSliderAdapter sliderAdapter=new HomeSliderAdapter(getActivity(),serviceResponse.getPayload().getSlider());
                        binding.slider.setSliderAdapter(sliderAdapter);
                    }
                }
            }
        }
    }

    /**
     * A failed request leaves the grid, slider and search lists unchanged.
     */
    @Override
    public void onGetServiceFailed() {

    }

    @Override
    public void onGetOffersSuccess(ArrayList<services_item> items) {

    }

    @Override
    public void onCategoryClicked(services_item item) {

    }


    /**
     * services holds the full list last received, and suggest holds the filtered subset, which is
     * cleared and refilled on every edit.
     */
    ArrayList<services_item>services;
    ArrayList<services_item>suggest;
    private Dialog dialog;
    String txtDate;
    String date,city_id,city_name;
}
