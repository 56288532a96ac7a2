/*
 * Shows one entity's details screen and routes the user's actions from it. onCreateView reads
 * "item_id" from the arguments, creates a DetailsPresenter, asks it for the details, and then
 * wires the share, favorite, back and three tab buttons. The presenter answers through the
 * DetailsView callbacks. onGetDetailsSuccess stores the payload in entityPayload, which the tab
 * buttons, the share intent and the availability button read later. It also fills the title, heart
 * icon, contact buttons, first tab and image pager. Tab content always goes into the child
 * container R.id.layout, and each new fragment replaces the last.
 */
package com.velleren.barayhna.ui.fragments.details;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentDetailsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityImage;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.network.responses.ItemDetailsResponse;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.check_availability.CheckAvailabilityFragment;
import com.velleren.barayhna.ui.fragments.map.MapFragment;
import com.velleren.barayhna.ui.fragments.reviews.ReviewsFragment;
import com.velleren.barayhna.ui.fragments.specification.SpecificationsFragment;
import com.velleren.barayhna.ui.fragments.stadium_details.StadiumDetailsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.List;

public class DetailsFragment extends BaseFragment implements DetailsContract.DetailsView {

    /**
     * Returns a fragment with no arguments, so callers must set a Bundle holding "item_id"
     * themselves; without it item_id stays null and the details request is sent with a null id.
     */
    public static DetailsFragment newInstance() {
        DetailsFragment fragment = new DetailsFragment();

        return fragment;
    }

    public DetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Null outside the view lifecycle; the async callbacks that update views check it first.
     */
    private FragmentDetailsBinding binding;
    DetailsPresenter presenter;
    /**
     * Id of the shown entity, taken from the "item_id" argument and used for the details request,
     * the favorite request and the shared link.
     */
    String item_id;
    /**
     * Null until onGetDetailsSuccess runs, so tab and share clicks before then pass a null payload
     * or skip it.
     */
    EntityPayload entityPayload;
    /**
     * Rebuilt by setupViewPager; the page-change listener reads its pages back by index.
     */
    Meat_Chick_Tab_Adapter imagesPagerAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDetailsBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            item_id = getArguments().getString("item_id");
        }

        presenter = new DetailsPresenter(this, getContext());

        // The reply arrives later through onGetDetailsSuccess or onGetDetailsFailed, after this
        // method has returned, so the listeners below are in place before any payload exists.
        presenter.getItemDetails(item_id);


        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Builds a long dynamic link carrying item_id as its entityID query parameter,
                // with Android and iOS parameters, then asks Firebase to shorten it; only the
                // short link is shared.
                DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse("https://venue-app.example/entity?playmarket=true&entityID="+item_id))
                        .setDomainUriPrefix("https://venue-app-links.example")
                        // Open links with this app on Android
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                        // Open links with the app on iOS
                        .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID").setAppStoreId("YOUR_APP_STORE_ID").build())
                        .buildDynamicLink();

                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLongLink(dynamicLink.getUri())
                        .buildShortDynamicLink()
                        .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                            @Override
                            public void onComplete(Task<ShortDynamicLink> task) {
                                if (task.isSuccessful()) {
                                    Intent sharingIntent = new Intent();
                                    // Concatenation turns the short link Uri into plain text for
                                    // EXTRA_TEXT.
                                    String shareBody = ""+ task.getResult().getShortLink();
                                    sharingIntent.setAction(Intent.ACTION_SEND);
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                    // The entityID extra is added only once the details have
                                    // loaded, while the link itself always carries item_id.
                                    if (entityPayload != null)
                                        sharingIntent.putExtra("entityID",entityPayload.getId());
                                    sharingIntent.setType("text/plain");
                                    startActivity(sharingIntent);
                                    Log.d("showrtlink",""+ task.getResult().getShortLink().toString());
                                    Log.d("flowchartlink", task.getResult().getPreviewLink().toString());
                                }
                            }
                        });
            }
        });

        binding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores taps while the activity is absent or finishing. A logged-in user's tap
                // sends the favorite request; a guest is asked to log in instead and no request is
                // sent.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                        presenter.addFav(item_id);

                    } else {
                        if (mListener != null) {
                            mListener.showLoginDialog();
                        }
                    }
                }
            }
        });

        // When the stored language is "en", the back arrow is turned 180 degrees about the Y axis,
        // which mirrors it horizontally.
        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("en")) {
            binding.imgBack.setRotationY(180);
        }

       binding.imgBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (mListener != null)
                   mListener.popBackStack();
           }
       });

binding.btnSpec.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // The selected tab gets a transparent background and the other two get lightpurple; the
        // reviews and map listeners do the same for their own tab.
        binding.btnSpec.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.btnMap.setBackgroundColor(getResources().getColor(R.color.lightpurple));
        binding.btnReviews.setBackgroundColor(getResources().getColor(R.color.lightpurple));

        // Type "4" shows StadiumDetailsFragment. Every other type, including a null type or null
        // payload, shows SpecificationsFragment; the same test picks the first tab in
        // onGetDetailsSuccess.
        if (entityPayload != null && entityPayload.getType()!=null && entityPayload.getType().equals("4")) {
                StadiumDetailsFragment fragment = StadiumDetailsFragment.newInstance();
            Bundle args = new Bundle();
            args.putSerializable("item", entityPayload);

            fragment.setArguments(args);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            trans.replace(R.id.layout, fragment);
            // commitAllowingStateLoss lets the swap run even after state has been saved, where
            // commit would throw, at the cost that such a swap may be lost on restore.
            trans.commitAllowingStateLoss();
        } else {
            SpecificationsFragment fragment = SpecificationsFragment.newInstance();
            Bundle args = new Bundle();
            args.putSerializable("item", entityPayload);

            fragment.setArguments(args);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            trans.replace(R.id.layout, fragment);
            trans.commitAllowingStateLoss();
        }

    }
});

       binding.btnReviews.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               binding.btnReviews.setBackgroundColor(getResources().getColor(android.R.color.transparent));
               binding.btnMap.setBackgroundColor(getResources().getColor(R.color.lightpurple));
               binding.btnSpec.setBackgroundColor(getResources().getColor(R.color.lightpurple));
               ReviewsFragment fragment = ReviewsFragment.newInstance();
               Bundle args = new Bundle();
               // Passes the current payload, which is still null if the details have not arrived
               // yet.
               args.putSerializable("item", entityPayload);
               fragment.setArguments(args);
               FragmentManager manager = getChildFragmentManager();
               FragmentTransaction trans = manager.beginTransaction();
               trans.replace(R.id.layout, fragment);
               trans.commitAllowingStateLoss();
           }
       });

binding.btnMap.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        binding.btnMap.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        binding.btnSpec.setBackgroundColor(getResources().getColor(R.color.lightpurple));
        binding.btnReviews.setBackgroundColor(getResources().getColor(R.color.lightpurple));

        MapFragment fragment = MapFragment.newInstance();
        Bundle args = new Bundle();
        args.putSerializable("item", entityPayload);
        fragment.setArguments(args);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.replace(R.id.layout, fragment);
        trans.commitAllowingStateLoss();
    }
});

        return binding.getRoot();
    }

    @Override
    public void onAddToFavSuccess(String msg, int code) {
        // Status 201 shows the red heart and 202 the empty one; any other code leaves the icon as
        // it was but still shows the server's message as a success toast.
        if (getActivity() != null && !getActivity().isFinishing() && binding != null) {
            if (code == 201) {
                binding.imgFav.setImageResource(R.drawable.red_heart);
            } else if (code == 202) {
                binding.imgFav.setImageResource(R.drawable.empty_heart);

            }
            Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String msg, int code) {
        // Needs no binding check because it only shows a toast; the code argument is not used.
        if (getActivity() != null && !getActivity().isFinishing())
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetDetailsFailed() {
        // Every details failure, whatever its cause, shows the same something_wrong message and
        // leaves the views as they were inflated.
        if (getActivity() != null && !getActivity().isFinishing())
            Toasty.error(getActivity(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each time the screen resumes, it asks the host listener to mark the home item selected.
        if (mListener != null)
            mListener.setHomeSelected();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here makes later presenter callbacks skip their view updates, so
        // they never touch a destroyed view.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onGetDetailsSuccess(ItemDetailsResponse itemDetailsResponse) {
        // Runs only while the activity is alive and the view exists; a reply without a payload
        // changes nothing on screen.
        if (getActivity() != null && !getActivity().isFinishing() && binding != null) {

            if (itemDetailsResponse != null && itemDetailsResponse.getPayloads() != null) {
                entityPayload = itemDetailsResponse.getPayloads();

                // The availability button gets its listener from this class only after a payload
                // exists. A tap sends the id, type and whole payload to CheckAvailabilityFragment,
                // which the host shows under the check_availability title.
                binding.btnAvaliable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CheckAvailabilityFragment fragment = CheckAvailabilityFragment.newInstance();
                        Bundle args = new Bundle();
                        args.putString("item_id", entityPayload.getId());
                        args.putString("type",entityPayload.getType());
                        args.putSerializable("item", entityPayload);
                        fragment.setArguments(args);
                        if (mListener != null)
                            mListener.replaceFragment(fragment, getActivity().getResources().getString(R.string.check_availability));
                    }
                });

                // The title keeps its layout text when the name is null or empty.
                if (entityPayload != null && entityPayload.getName() != null && entityPayload.getName().length() > 0) {
                    binding.title.setText(entityPayload.getName());
                }

                // getIsFavorite equal to 1 shows the red heart and any other value shows the empty
                // one, so after loading the icon matches the payload.
                if (entityPayload.getIsFavorite() == 1) {
                    binding.imgFav.setImageResource(R.drawable.red_heart);
                } else {
                    binding.imgFav.setImageResource(R.drawable.empty_heart);
                }

                // The call button gets a listener only when a mobile number is present; the dial
                // Uri is "tel:+973" followed by that number.
                if (entityPayload!=null && entityPayload.getMobile()!=null){
                    binding.btnCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Uri uri = Uri.parse("tel:+973"+ entityPayload.getMobile());
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);

                            // Start the dialer only if something can handle it
                            if (dialIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(dialIntent);
                            }

                        }
                    });
                }

                // Opens the WhatsApp send page through the com.whatsapp package. resolveActivity
                // returns null when no activity in that package can handle the Uri, and then the
                // tap does nothing; any exception is logged instead of thrown.
                if (entityPayload!=null && entityPayload.getWhatsapp()!=null){
                    binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            try {

                                PackageManager packageManager = getActivity().getPackageManager();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                String url = "https://api.whatsapp.com/send?phone=++973"+ entityPayload.getWhatsapp();
                                i.setPackage("com.whatsapp");
                                i.setData(Uri.parse(url));
                                if (i.resolveActivity(packageManager) != null) {
                                    startActivity(i);
                                }
                            }catch ( Exception e ){
                                Log.e("ERROR WHATSAPP",e.getMessage());
                            }
                        }

                    });
                }

                // Fills the content area with the first tab at once, using the same type "4"
                // choice as the specifications button, but leaves the tab backgrounds as the
                // layout set them.
                if (entityPayload!=null&&entityPayload.getType()!=null&&entityPayload.getType().equals("4")) {

                    StadiumDetailsFragment fragment = StadiumDetailsFragment.newInstance();
                    Bundle args = new Bundle();
                    args.putSerializable("item", itemDetailsResponse.getPayloads());

                    fragment.setArguments(args);
                    FragmentManager manager = getChildFragmentManager();
                    FragmentTransaction trans = manager.beginTransaction();
                    trans.replace(R.id.layout, fragment);
                    trans.commitAllowingStateLoss();
                } else {

                    SpecificationsFragment fragmentSpecs = SpecificationsFragment.newInstance();
                    Bundle argsMap = new Bundle();
                    argsMap.putSerializable("item", itemDetailsResponse.getPayloads());
                    fragmentSpecs.setArguments(argsMap);

                    FragmentManager managerSpecs = getChildFragmentManager();
                    FragmentTransaction transSpecs = managerSpecs.beginTransaction();
                    transSpecs.replace(R.id.layout, fragmentSpecs);
                    transSpecs.commitAllowingStateLoss();
                }


                // The pager, dots and page listener are set up only when there is at least one
                // image; otherwise they stay empty.
                if (itemDetailsResponse.getPayloads().getImages() != null && itemDetailsResponse.getPayloads().getImages().size()>0) {

                    setupViewPager(binding.pager, itemDetailsResponse.getPayloads().getImages());
                    // Keeps every page alive. With 5 images the limit is 4, so all pages stay
                    // attached; with 1 image the value 0 is below ViewPager's minimum of 1 and is
                    // raised to 1.
                    binding.pager.setOffscreenPageLimit(itemDetailsResponse.getPayloads().getImages().size() - 1);
                    binding.dotsIndicator.setViewPager(binding.pager);

                    // For the stored language "ar", the pager is turned 180 degrees about the Y
                    // axis, which mirrors it and its pages horizontally.
                    if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar")) {
                            binding.pager.setRotationY(180);
                    }


                    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset,
                                                   int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // On each page change every Slider, not only the selected one, is told
                            // the new position. The loop bound comes from the payload's list,
                            // which matches the adapter's page count because setupViewPager made
                            // one page per image.
                            for (int i = 0; i < itemDetailsResponse.getPayloads().getImages().size(); i++) {
                                Slider f = ((Slider) imagesPagerAdapter.getItem(i));
                                f.setPosition(position);
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            }
        }
    }
    /**
     * Creates one Slider per image, each given the image as "item", its index as "pos" and the
     * whole list as "images" (for the grid a tap opens), titled with the image's entity id. It
     * replaces the adapter field and the pager's adapter on each call.
     */
    private void setupViewPager(ViewPager viewPager, List<EntityImage> list) {
        imagesPagerAdapter = new Meat_Chick_Tab_Adapter(getChildFragmentManager());
        int i = 0;
        int listSize = list.size();
        while (i < listSize) {
            Slider slide = new Slider();
            Bundle args = new Bundle();
            args.putSerializable("item", list.get(i));
            args.putSerializable("pos", i);
            // The cast throws ClassCastException unless the list's runtime class implements
            // Serializable; each slide's Bundle refers to the same list object.
            args.putSerializable("images", (Serializable) list);
            slide.setArguments(args);
            imagesPagerAdapter.addFrag(slide, (list.get(i)).getEntityId());
            i++;
        }
        viewPager.setAdapter(imagesPagerAdapter);
    }

}
