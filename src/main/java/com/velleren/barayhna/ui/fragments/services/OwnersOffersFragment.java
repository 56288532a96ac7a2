/*
 * Shows the owners' offers in a two-column grid and lets the user filter them as they type. The
 * list comes from ServicePresenter.getOwnerOffers, which runs when the view is created and again
 * on every resume. The result arrives in onGetOffersSuccess and is stored in services. A
 * TextWatcher on editSearch builds suggest from services by matching on name or phone, and rebinds
 * the RecyclerView on each change. Tapping an offer opens servicesDetailsFragment with the item in
 * its arguments.
 */
package com.velleren.barayhna.ui.fragments.services;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentServicesBinding;
import com.velleren.barayhna.network.responses.ServiceResponse;
import com.velleren.barayhna.network.responses.services_item;
import com.velleren.barayhna.ui.adapters.ServiceSupplierAdapter;
import com.velleren.barayhna.ui.adapters.listeners.OwnerOfferListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

/**
 * Takes part as the view in ServiceContract, and as the listener that the grid adapter calls when
 * an item is tapped.
 */
public class OwnersOffersFragment extends BaseFragment implements ServiceContract.serviceView, OwnerOfferListener {

    FragmentServicesBinding binding;
    ServicePresenter presenter;
    /**
     * services is the last full list from the server. suggest is rebuilt from scratch on each text
     * change.
     */
    ArrayList<services_item> services,suggest;

    public static OwnersOffersFragment newInstance() {
        OwnersOffersFragment fragment = new OwnersOffersFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentServicesBinding.inflate(inflater, container, false);

        presenter = new ServicePresenter(this, getContext());
        // The response is posted to the main thread, so it arrives after this method returns and
        // finds both lists set up below.
        presenter.getOwnerOffers();
        services=new ArrayList<>();
        suggest=new ArrayList<>();
        binding.editSearch.dismissDropDown();
        // The slider in the shared layout is not used on this screen.
        binding.slider.setVisibility(View.GONE);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("jjjjjj",count+""+s);
                suggest.clear();
                // Any text filters the list; an empty box shows the full list. afterTextChanged
                // then filters again on the whole text.
                if (s.length()>0){
                    // Goes through services in order, so matches stay in server order.
                    for (int i=0;i<services.size();i++){
                        // The name matches whatever the case of the query. The phone is compared
                        // as typed.
                        if (services.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) || services.get(i).getPhone().contains(s)){
                            suggest.add(services.get(i));
                            Log.d("jjjjjj",count+""+s);
                        }
                    }
                    if (suggest.size()>0){
                        // Each keystroke builds a new adapter over the current matches, laid out
                        // two items per row.
                        ServiceSupplierAdapter adapter=new ServiceSupplierAdapter(suggest,getActivity(),2,OwnersOffersFragment.this);
                        binding.recyclerHome.setAdapter(adapter);
                        binding.recyclerHome.setVisibility(View.VISIBLE);
                        binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(),2));
                        binding.editSearch.dismissDropDown();
                    }    else{
                        // When nothing matches the list is hidden. A matching query, an empty box
                        // and a new list (onGetOffersSuccess) make it visible again.
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.editSearch.dismissDropDown();
                    }

                }
                else {
                    // With an empty box, the full list is shown again.
                    ServiceSupplierAdapter adapter=new ServiceSupplierAdapter(services,getActivity(),2,OwnersOffersFragment.this);
                    binding.recyclerHome.setAdapter(adapter);
                    binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(),2));

                    binding.recyclerHome.setAdapter( adapter);
                    binding.recyclerHome.setVisibility(View.VISIBLE);
                    binding.editSearch.dismissDropDown();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit. For an empty box, every name
                // contains the empty string, so all items match and the grid is rebound to the
                // full list through suggest.
                suggest.clear();
                binding.editSearch.dismissDropDown();
                for (int i=0;i<services.size();i++){
                    if (services.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) || services.get(i).getPhone().contains(s)){
                        suggest.add(services.get(i));
                    }
                }
                // Visibility is not changed here; it keeps whatever onTextChanged set for this
                // edit.
                if (suggest.size()>0){
                    if (suggest.size()>0){
                        ServiceSupplierAdapter adapter=new ServiceSupplierAdapter(suggest,getActivity(),2,OwnersOffersFragment.this);
                        binding.recyclerHome.setAdapter(adapter);
                        binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(),2));
                        binding.editSearch.dismissDropDown();
                    }    else{
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.editSearch.dismissDropDown();
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so returning from the details screen reloads
        // it. The first display therefore makes two requests, one from onCreateView and one from
        // here.
        presenter.getOwnerOffers();
        if (mListener!=null)
            mListener.setToolbarTitle(getContext().getResources().getString(R.string.owner_offers));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here means a callback that arrives later would find it null. The
        // check on getActivity() in onGetOffersSuccess does not test the binding.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving this screen asks the host to show the back icon.
        if (mListener!=null)
            mListener.showBackIcon();
    }

    @Override
    public void onGetOffersSuccess(ArrayList<services_item> services_list) {
        // A response that arrives after the activity is gone or finishing is ignored.
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            // A null or empty list keeps the list already on screen and leaves the search text as
            // it is.
            if (services_list!=null&&services_list.size()>0){
                services=services_list;
                ServiceSupplierAdapter adapter=new ServiceSupplierAdapter(services,getActivity(),2,this);
                binding.recyclerHome.setAdapter(adapter);
                binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(),2));
                binding.recyclerHome.setVisibility(View.VISIBLE);
                // Putting back the text still in the box (e.g. restored after Back) filters the new
                // list through the watcher; an empty box changes nothing.
                binding.editSearch.getText().replace(0, binding.editSearch.length(), binding.editSearch.getText().toString());
            }
        }
    }

    @Override
    public void onGetServiceSuccess(ServiceResponse response) {

    }

    /**
     * A failed load does nothing, so the previous list, if any, stays visible.
     */
    @Override
    public void onGetServiceFailed() {

    }

    @Override
    public void onCategoryClicked(services_item item) {
        // The item is passed under the key "offer", which is the key servicesDetailsFragment reads
        // in onCreateView.
        servicesDetailsFragment fragment=new servicesDetailsFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("offer",item );
        fragment.setArguments(bundle);
        if (mListener!=null)
            mListener.replaceFragment(fragment,"");
    }
}
