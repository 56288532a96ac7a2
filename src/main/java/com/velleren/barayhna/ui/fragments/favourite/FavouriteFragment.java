/*
 * Shows the favourites list with the offers screen's presenter and list layout. It fetches the
 * list when the view is created and again after each successful heart tap. The presenter calls
 * back through the ItemsView methods, and the adapter calls back through the ItemListener methods
 * to open a place, tap its heart or share it. Opening a place replaces this screen with
 * DetailsFragment. Sharing builds a Firebase dynamic link, shortens it and hands the short link to
 * a send intent.
 */
package com.velleren.barayhna.ui.fragments.favourite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentFilterResultBinding;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.ui.adapters.OffersAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.offers.OffersContract;
import com.velleren.barayhna.ui.fragments.offers.OffersPresenter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import es.dmoral.toasty.Toasty;

/**
 * The signed-in client's favourite places (the favourites tab). Every heart shows red; a tap on
 * one removes the place on the server and the list is fetched again.
 */
public class FavouriteFragment extends BaseFragment implements OffersContract.ItemsView, ItemListener {
    private FragmentFilterResultBinding binding;
    /**
     * Shared with the offers screen; here only getFav and addFav are called.
     */
    OffersPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilterResultBinding.inflate(inflater, container, false);
        // The empty-list text is set once and stays hidden until a fetch returns no places or
        // fails.
        binding.message.setText(R.string.no_fav);
        binding.message.setVisibility(View.GONE);
        presenter = new OffersPresenter(this, getContext());
        presenter.getFav();
        return binding.getRoot();
    }

    public static FavouriteFragment newInstance() {
        FavouriteFragment fragment = new FavouriteFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetITemsSuccess(OffersResponse offersResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // A null or empty list is handled like a failure, so the empty message shows instead
            // of a blank list.
            if (offersResponse.getPayloads() != null && offersResponse.getPayloads().size() > 0) {
                binding.message.setVisibility(View.GONE);
                binding.offersRecycler.setVisibility(View.VISIBLE);
                // A new adapter is built for each fetch, so a refresh replaces the whole list.
                OffersAdapter adapter = new OffersAdapter(offersResponse.getPayloads(), getActivity(), this, 1);
                binding.offersRecycler.setAdapter(adapter);
                binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                onGetItemsFailed();
            }
        }
    }

    @Override
    public void onGetItemsFailed() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.message.setVisibility(View.VISIBLE);
            binding.offersRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * The returned code is not used; any success reloads the list, which is how a removed place
     * drops out of it.
     */
    @Override
    public void onAddToFavSuccess(String msg, int code) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
            presenter.getFav();
        }
    }

    @Override
    public void onAddToFavFailed(String msg, int code) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClicked(String id, String name) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsFragment detailsFragment = DetailsFragment.newInstance();
            Bundle args = new Bundle();
            // The place id travels in the "item_id" argument, and the name goes to the host as the
            // toolbar title.
            args.putString("item_id", id);
            detailsFragment.setArguments(args);

            if (mListener != null) {
                mListener.replaceFragment(detailsFragment, name);
            }
        }
    }

    @Override
    public void onFavClicked(String id, ImageView imageView) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The heart's ImageView is left unchanged here; the list reloaded after a success
            // redraws it.
            presenter.addFav(id);
        }
    }

    /** Shares the place's short link; nothing opens if shortening fails. */
    @Override
    public void onShareClicked(String item_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The long link points at the place's entity URL, with the place id in the entityID
            // query parameter, under the link domain and with Android and iOS parameters.
            DynamicLink link = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse("https://shop.example/entity?entityID=" + item_id))
                    .setDomainUriPrefix("https://links.example")
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("IOS_BUNDLE_ID")
                            .setAppStoreId("APP_STORE_ID")
                            .build())
                    .buildDynamicLink();
            // Shortening is a network call. The listener is bound to the activity, so it is
            // removed when the activity stops, and a result that arrives later opens nothing.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(link.getUri())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                // getShortLink() returns a Uri; concatenating it with "" turns it
                                // into text for the shared message.
                                intent.putExtra(Intent.EXTRA_TEXT, task.getResult().getShortLink() + "");
                                intent.putExtra("entityID", item_id);
                                intent.setType("text/plain");
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the toolbar title is set on resume; no tab is marked as selected here.
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.favourite));
        }
    }
}
