/*
 * Shows the owner-forum items in a two-column grid and filters them live from the search box. The
 * presenter fetches the list, and on success the fragment keeps it in services, the full list that
 * every filter searches. Matches are copied into suggest and shown through a separate adapter. The
 * text watcher filters twice per edit, in onTextChanged and again in afterTextChanged, and only
 * the first pass changes the grid's visibility. Clicking an item opens a details fragment with
 * that item as its argument.
 */
package com.velleren.barayhna.ui.fragments.owners_forum;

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
import com.velleren.barayhna.network.responses.services_item;
import com.velleren.barayhna.ui.adapters.OwnerForumAdapter;
import com.velleren.barayhna.ui.adapters.ServiceSupplierAdapter;
import com.velleren.barayhna.ui.adapters.listeners.OwnerOfferListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.services.servicesDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class OwnersForumFragment extends BaseFragment implements OwnersForumContract.OwnersForumView, OwnerOfferListener {
    FragmentServicesBinding binding;
    OwnerForumPresenter presenter;
    /**
     * Full list from the last successful fetch; the filters read it but never modify it.
     */
    ArrayList<services_item> services;
    /**
     * Scratch list of filter matches, cleared and refilled on every text change.
     */
    ArrayList<services_item> suggest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentServicesBinding.inflate(inflater, container, false);
        presenter = new OwnerForumPresenter(this, getContext());
        // The result is observed on the main thread, so it is delivered only after this method
        // returns and the lists created below already exist when onGetOffersSuccess runs.
        presenter.getOwnerForum();
        services = new ArrayList<>();
        suggest = new ArrayList<>();
        binding.editSearch.dismissDropDown();
        binding.slider.setVisibility(View.GONE);
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("jjjjjj", String.valueOf(count) + s);
                OwnersForumFragment.this.suggest.clear();
                // The list is filtered whenever the box holds text; an empty box restores the
                // full list.
                if (s.length() > 0) {
                    for (int i = 0; i < services.size(); i++) {
                        // The name and the query are both lower-cased before matching.
                        if (services.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) || services.get(i).getPhone().contains(s)) {

                            suggest.add(services.get(i));
                            Log.d("jjjjjj", String.valueOf(count) + s);
                        }
                    }


                    if (suggest.size() > 0) {

                        // Filter results use ServiceSupplierAdapter rather than the
                        // OwnerForumAdapter used for the fetched list, and the grid keeps two
                        // columns either way.
                        ServiceSupplierAdapter adapter = new ServiceSupplierAdapter(suggest, getActivity(), 2, OwnersForumFragment.this);
                        binding.recyclerHome.setAdapter(adapter);
                        binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        binding.recyclerHome.setVisibility(View.VISIBLE);
                        binding.editSearch.dismissDropDown();
                    } else {
                        // When nothing matches, the grid is hidden. It is shown again when a query
                        // matches, when the box is emptied and when a new list arrives.
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.editSearch.dismissDropDown();
                    }

                } else {
                    // With the box empty, the whole list goes back into the grid through the same
                    // adapter class used for filter results.
                    ServiceSupplierAdapter adapter = new ServiceSupplierAdapter(services, getActivity(), 2, OwnersForumFragment.this);

                    binding.recyclerHome.setAdapter(adapter);
                    binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));

                    binding.recyclerHome.setAdapter(adapter);
                    binding.recyclerHome.setVisibility(View.VISIBLE);


                    binding.editSearch.dismissDropDown();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                suggest.clear();
                binding.editSearch.dismissDropDown();
                for (int i = 0; i < services.size(); i++) {

                    if (services.get(i).getName().toLowerCase().contains(s.toString().toLowerCase()) || services.get(i).getPhone().contains(s)) {

                        suggest.add(services.get(i));

                    }
                }

                // This pass never changes visibility. When it finds matches, it relies on
                // onTextChanged having made the grid visible. When it finds none, the grid stays
                // as onTextChanged left it.
                if (suggest.size() > 0) {
                    if (suggest.size() > 0) {

                        ServiceSupplierAdapter adapter = new ServiceSupplierAdapter(suggest, getActivity(), 2, OwnersForumFragment.this);
                        binding.recyclerHome.setAdapter(adapter);
                        binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        binding.editSearch.dismissDropDown();
                    } else {
                        binding.recyclerHome.setVisibility(View.GONE);
                        binding.editSearch.dismissDropDown();
                    }
                }
            }
        });

        return binding.getRoot();
    }

    public static OwnersForumFragment newInstance(){
    return new OwnersForumFragment();
}

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on each resume, so a first showing issues two requests, this
        // one and the one in onCreateView, and each success rebuilds the grid.
        presenter.getOwnerForum();
        if (mListener != null) {
            mListener.setToolbarTitle(getContext().getResources().getString(R.string.owner_forum));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListener != null) {
            mListener.showBackIcon();
        }
    }

    @Override
    public void onGetOffersSuccess(List<services_item> ownersOffers) {
        // Results arriving after the activity has gone or while it is finishing are dropped.
        if(getActivity() != null && !getActivity().isFinishing()){
            // A null or empty payload leaves the previous list and grid unchanged.
            if(ownersOffers != null && ownersOffers.size() > 0){
// The cast needs the payload to be an ArrayList. The field then refers to that list, so later
// filters search the newest response.
services=(ArrayList<services_item>)ownersOffers;
                OwnerForumAdapter ownerForumAdapter = new OwnerForumAdapter(services, getActivity(), this);
                binding.recyclerHome.setAdapter(ownerForumAdapter);
                binding.recyclerHome.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                binding.recyclerHome.setVisibility(View.VISIBLE);
                // Putting back the text still in the box (e.g. restored after Back) filters the new
                // list through the watcher; an empty box changes nothing.
                binding.editSearch.getText().replace(0, binding.editSearch.length(), binding.editSearch.getText().toString());
            }
        }
    }

    @Override
    public void onGetServiceFailed() {

    }

    @Override
    public void onCategoryClicked(services_item category) {
        servicesDetailsFragment fragment = new servicesDetailsFragment();
        Bundle bundle = new Bundle();
        // The clicked item travels to the details screen as a Serializable argument under the key
        // "offer"; that screen must read the same key.
        bundle.putSerializable("offer", category);
        fragment.setArguments(bundle);

        if (mListener != null) {
            // Navigation happens only when a host listener is attached; otherwise the click does
            // nothing.
            mListener.replaceFragment(fragment, "");
        }
    }
}
