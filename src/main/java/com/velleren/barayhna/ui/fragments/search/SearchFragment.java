/*
 * Shows a search box whose query goes to a SearchPresenter, then shows the returned offers in a
 * list or shows binding.lin instead. Arabic-Indic digits in the query are turned into ASCII digits
 * before it is sent. The fragment is also the list's ItemListener. A tap on an item opens a
 * details screen, and a favourite tap goes to the presenter when the user is logged in. A share
 * tap builds a short Firebase dynamic link. The tapped heart ImageView is kept in a field so the
 * later favourite result can repaint that icon, and each callback first checks that the activity
 * is still present and not finishing.
 */
package com.velleren.barayhna.ui.fragments.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentSearchBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.ui.adapters.OffersAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

public class SearchFragment extends BaseFragment implements SearchContract.ItemsView, ItemListener {
    private FragmentSearchBinding binding;
    /**
     * Filled from the arguments bundle in onCreateView when one is set; otherwise they stay null.
     */
    String city_id,date;
    String section_id,section_name;
    SearchPresenter presenter;
    /**
     * Holds the heart icon of the most recent favourite tap only; onFavClicked sets it and
     * onAddToFavSuccess repaints it.
     */
    ImageView imageView;
    int flag;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment returns the root and
        // the framework adds it.
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            section_id  = getArguments().getString("section_id");
            section_name  = getArguments().getString("section_name");
            city_id  = getArguments().getString("city_id");
            date  = getArguments().getString("date");
            // Bundle.getInt gives 0 when the flag key is absent.
            flag  = getArguments().getInt("flag");
            Log.d("fffff",date+"   "+city_id);

        }
        // The presenter keeps this fragment as its view and uses the context for preferences and
        // strings.
        presenter = new SearchPresenter(this,getContext());

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and only for non-blank text;
                // the trimmed text is digit-converted first, so "١٢" is sent as "12".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(binding.editSearch.getText().toString().trim().length() > 0){
                        String city_id  = String.format(Locale.ENGLISH,"%s",binding.editSearch.getText().toString());
                        presenter.getItems(convertToEnglish(binding.editSearch.getText().toString().trim()));
                    }
                    // True is returned for every action, so the editor consumes all actions, not
                    // just search.
                    return true;
                }
                return true;
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same rule as the keyboard action: blank or whitespace-only input sends
                // nothing.
                if(binding.editSearch.getText().toString().trim().length() > 0)
                    presenter.getItems(convertToEnglish(binding.editSearch.getText().toString().trim()));

            }
        });
        return binding.getRoot();
    }

    // Replaces Arabic-Indic digits with ASCII digits.
    public String convertToEnglish(String value) {

        // Concatenating with an empty string turns a null argument into the text "null" instead of
        // throwing.
        String newValue = (value + "");

        // replaceAll takes a regex, but each pattern is one literal digit character that matches
        // only itself; for example "ab٣٠" ends as "ab30".
        newValue = newValue.replaceAll("١", "1");
        newValue = newValue.replaceAll("٢", "2");
        newValue = newValue.replaceAll("٣", "3");
        newValue = newValue.replaceAll("٤", "4");
        newValue = newValue.replaceAll("٥", "5");
        newValue = newValue.replaceAll("٦", "6");
        newValue = newValue.replaceAll("٧", "7");
        newValue = newValue.replaceAll("٨", "8");
        newValue = newValue.replaceAll("٩", "9");
        newValue = newValue.replaceAll("٠", "0");

        return newValue;
    }

    /**
     * Creates the fragment without arguments, so the bundle-read fields stay null unless
     * setArguments is called before it is attached.
     */
    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetITemsSuccess(OffersResponse offersResponse) {
        // Results may arrive after the user has left; the activity check skips UI work in that
        // case.
        if(getActivity()!=null && !getActivity().isFinishing()) {
            // A null response, a null payload list and an empty list are treated alike: each shows
            // binding.lin instead of the list.
            if (offersResponse!=null && offersResponse.getPayloads()!=null && offersResponse.getPayloads().size()>0) {
                // The search button is hidden on every result path, including empty and failed
                // ones.
                binding.btnSearch.setVisibility(View.GONE);

                binding.lin.setVisibility(View.GONE);
                binding.offersRecycler.setVisibility(View.VISIBLE);
                Log.d("ggggg",offersResponse.getPayloads().size()+"  ");

                // A new adapter and layout manager are set on each successful search, replacing
                // the previous results as a whole.
                OffersAdapter adapter = new OffersAdapter(offersResponse.getPayloads(), getActivity(), this, 0);
                binding.offersRecycler.setAdapter(adapter);
                binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));


            }
            else {
                binding.btnSearch.setVisibility(View.GONE);

                binding.lin.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);


            }
        }

    }

    @Override
    public void onGetItemsFailed() {
        // Failure uses the same layout as an empty result: button hidden, binding.lin shown, list
        // hidden.
        if(getActivity()!=null && !getActivity().isFinishing()) {
            binding.btnSearch.setVisibility(View.GONE);

            binding.lin.setVisibility(View.VISIBLE);
            binding.offersRecycler.setVisibility(View.GONE);
        }
    }
    @Override
    public void onAddToFavSuccess(String msg, int state) {
        if(getActivity()!= null && !getActivity().isFinishing()){
            // The server status code picks the icon: 201 sets red_heart, 202 sets empty_heart, and
            // any other code leaves the icon as it is, while the toast still shows.
            if(state == 201){
                imageView.setImageResource(R.drawable.red_heart);
            }else if(state == 202){
                imageView.setImageResource(R.drawable.empty_heart);


            }

            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onAddToFavFailed(String msg, int code) {
        if(getActivity() != null && !getActivity().isFinishing()){
            Toasty.error(getActivity(),msg,Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onItemClicked(String id, String name) {
        if(getActivity()!=null && !getActivity().isFinishing()) {
            DetailsFragment detailsFragment = DetailsFragment.newInstance();
            Bundle args = new Bundle();
            // The item id goes to DetailsFragment under the key item_id, and the item name becomes
            // the title passed to the host's replaceFragment.
            args.putString("item_id", id);
            detailsFragment.setArguments(args);

            if(mListener!=null) {
                mListener.replaceFragment(detailsFragment, name);
            }
        }
    }

    @Override
    public void onFavClicked(String id, ImageView imageView) {
        if(getActivity()!=null && !getActivity().isFinishing()) {
            // Favourites need a logged-in user; otherwise the host shows a login dialog and no
            // request is sent.
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                // Stored before the request so onAddToFavSuccess repaints the icon that was
                // tapped.
                this.imageView = imageView;
                presenter.addFav(id);
            } else {
                if (mListener != null) {
                    mListener.showLoginDialog();
                }
            }
        }
    }

    @Override
    public void onShareClicked(String item_id) {
        if(getActivity()!=null && !getActivity().isFinishing()) {
            // First builds a long dynamic link that carries the item id as the entityID query
            // value, with default Android parameters and with iOS parameters.
            DynamicLink link = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse("https://shop.example/entity?entityID=" + item_id))
                    .setDomainUriPrefix("https://links.example")
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("IOS_BUNDLE_ID")
                            .setAppStoreId("APP_STORE_ID")
                            .build())
                    .buildDynamicLink();
            // Then asks Firebase to shorten the link, with the listener tied to the activity; a
            // failed task opens no share sheet and shows no message.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(link.getUri())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                Intent intent = new Intent();
                                // Appending an empty string turns the short link Uri into the text
                                // sent in the share intent.
                                String sMessage = task.getResult().getShortLink() + "";
                                intent.setAction(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, sMessage);
                                // The raw item id is sent as an extra as well as inside the link.
                                intent.putExtra("entityID", item_id);
                                intent.setType("text/plain");

                                // Starts the send intent directly, without a chooser.
                                startActivity(intent);
                                Log.d("showrtlink", task.getResult().getShortLink().toString());
                                Log.d("flowchartlink", task.getResult().getPreviewLink().toString());

                            }
                        }

                    });
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the host's navigation selection and toolbar title are reset on
        // return to search from another screen.
        if(mListener!=null) {
            mListener.setSearchSelected();
            mListener.setToolbarTitle(getString(R.string.search));

        }
    }
}
