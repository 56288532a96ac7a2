/*
 * Displays a list of offers handed to the fragment as a serialized OffersResponse under the
 * "result" argument, or a message view when that list is missing or empty. Taps come back through
 * the ItemListener methods. An item tap opens DetailsFragment through the host listener, and a
 * heart tap sends an add-to-favourites request via SearchPresenter. A share tap builds and
 * shortens a Firebase dynamic link before opening the system share sheet. The favourite flow
 * relies on call order: onFavClicked stores the tapped heart before the request so that
 * onAddToFavSuccess can repaint that same icon.
 */
package com.velleren.barayhna.ui.fragments.filter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentFilterResultBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.ui.adapters.OffersAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.search.SearchContract;
import com.velleren.barayhna.ui.fragments.search.SearchPresenter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import es.dmoral.toasty.Toasty;

public class FilterResultFragment extends BaseFragment implements SearchContract.ItemsView, ItemListener {
    private FragmentFilterResultBinding binding;
    OffersResponse offersResponse;
    SearchPresenter presenter;
    /**
     * Heart icon of the latest favourite tap; a second tap before the first reply arrives
     * overwrites it, so the reply repaints the newer icon.
     */
    ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilterResultBinding.inflate(inflater, container, false);
        presenter = new SearchPresenter(this, getContext());
        // The list comes only from the arguments, so whoever creates this fragment must set a
        // Bundle with an OffersResponse under "result" before the view is created.
        offersResponse = (OffersResponse) getArguments().getSerializable("result");
        // When the activity is gone or finishing, neither branch runs and both views keep their
        // layout visibility.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // A null response, a null payload list and an empty list all fall through to the
            // message view.
            if (offersResponse != null && offersResponse.getPayloads() != null && offersResponse.getPayloads().size() > 0) {
                binding.message.setVisibility(View.GONE);
                binding.offersRecycler.setVisibility(View.VISIBLE);
                Log.d("ggggg", offersResponse.getPayloads().size() + "  ");
                // This fragment is passed to the adapter as its listener, which is how taps reach
                // the click methods below.
                OffersAdapter offersAdapter = new OffersAdapter(offersResponse.getPayloads(), getActivity(), this, 0);
                binding.offersRecycler.setAdapter(offersAdapter);
                binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                binding.message.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);
            }
        }

        return binding.getRoot();
    }

    /**
     * Returns a fragment without arguments; the caller adds the "result" Bundle.
     */
    public static FilterResultFragment newInstance() {
        FilterResultFragment fragment = new FilterResultFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * No-op: this screen never asks the presenter for items, since its list comes from the
     * arguments.
     */
    @Override
    public void onGetITemsSuccess(OffersResponse offersResponse) {

    }

    @Override
    public void onGetItemsFailed() {

    }

    @Override
    public void onAddToFavSuccess(String msg, int statusCode) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Status 201 shows the filled heart and 202 the empty one; any other code leaves the
            // icon as it was, but the success toast still appears.
            if (statusCode == 201) {
                imageView.setImageResource(R.drawable.red_heart);
            } else if (statusCode == 202) {
                imageView.setImageResource(R.drawable.empty_heart);
            }
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String msg, int statusCode) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClicked(String item_ID, String title) {
        // Opens the details screen with the item id under "item_id"; nothing happens if the host
        // listener is not attached.
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", item_ID);
            fragment.setArguments(bundle);
            if (mListener != null) {
                mListener.replaceFragment(fragment, title);
            }
        }
    }

    @Override
    public void onFavClicked(String item_ID, ImageView imageView) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Guests get the login dialog and no request is sent, so imageView keeps its previous
            // value.
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                this.imageView = imageView;
                presenter.addFav(item_ID);
            } else {
                if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }


        }
    }

    @Override
    public void onShareClicked(String item_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // First a long dynamic link is built around a deep link that carries the item id as
            // the entityID query parameter.
            DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse("https://shop.example/entity?entityID=" + item_id))
                    .setDomainUriPrefix("https://links.example")
                    // Open links with this app on Android
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder()
                            .build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build())
                    .buildDynamicLink();
            // A second builder asks the service to shorten that long link; the listener is bound
            // to the activity, so it is removed if the activity stops before the reply.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(dynamicLink.getUri())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            // A failed shortening is ignored: no share sheet and no message
                            // appear.
                            if (task.isSuccessful()) {
                                Intent sharingIntent = new Intent();
                                // Concatenating with the empty string turns the short link Uri
                                // into text for the share body.
                                String shareBody = "" + task.getResult().getShortLink();
                                sharingIntent.setAction(Intent.ACTION_SEND);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                // The raw item id also travels as an entityID extra next to the
                                // link text.
                                sharingIntent.putExtra("entityID", item_id);
                                sharingIntent.setType("text/plain");
                                startActivity(sharingIntent);

                                Log.d("showrtlink", task.getResult().getShortLink().toString());
                                Log.d("flowchartlink", task.getResult().getPreviewLink().toString());
                            }
                        }
                    });
        }

    }

    /**
     * Resets the toolbar title each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.filter));
        }
    }
}
