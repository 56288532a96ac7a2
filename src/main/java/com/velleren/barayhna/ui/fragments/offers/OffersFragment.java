/*
 * Lists the offers of one section and lets the user switch between a one-column list and a
 * two-column grid, filter by a date and share or favourite an item. The section id comes from the
 * fragment arguments, and every load goes through OffersPresenter, as getItems for all items or as
 * getItemsFilter once a date has been approved. The grid flag is only read when a response
 * arrives: onGetITemsSuccess builds a new list or grid adapter each time. Because of that,
 * switching the layout triggers a reload rather than a relayout. Item taps open DetailsFragment
 * through mListener. Favourite taps keep the tapped heart ImageView so that the later presenter
 * callback can repaint it.
 */
package com.velleren.barayhna.ui.fragments.offers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentOffersBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.ui.adapters.OffersAdapter;
import com.velleren.barayhna.ui.adapters.OffersGridAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OffersFragment extends BaseFragment implements OffersContract.ItemsView, ItemListener {
    private FragmentOffersBinding binding;
    ImageView imageView;
    /**
     * false means the one-column list layout, true means the two-column grid; the field starts as
     * false.
     */
    boolean grid;
    OffersPresenter presenter;
    int flag;
    String section_id,section_name;
    String city_id;
    String date,selected_date;
    String yearString, dayString, monthString;
    String todayString;
    String selected_range;
    /**
     * Stays null until a date is approved in the date dialog; after that, every reload triggered
     * by the layout toggle keeps filtering by this date.
     */
    String applied_date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOffersBinding.inflate(inflater, container, false);

        binding.layoutFilter.setVisibility(View.GONE);

        // Without arguments, as with newInstance(), section_id stays null and getItems receives
        // null.
        if (getArguments() != null) {

            section_id= getArguments().getString("section_id");
            section_name= getArguments().getString("section_name");

            city_id= getArguments().getString("city_id");

            date= getArguments().getString("date");

            flag = getArguments().getInt("flag");

            Log.d("fffff",date+"   "+city_id);


        } 

        presenter = new OffersPresenter(this, getContext());

        presenter.getItems(section_id);


        binding.imgGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The icon shows the mode the user can switch to, so the list icon appears while
                // the grid is active. The reload repeats the current query, filtered by
                // applied_date or not, so that onGetITemsSuccess rebuilds the items with the new
                // adapter type.
                if(!grid)
                {
                    binding.imgGrid.setImageResource(R.drawable.list);
                    grid= true;
                    if (applied_date != null) presenter.getItemsFilter(section_id, applied_date);
                    else presenter.getItems(section_id);

                }
                else
                {
                    binding.imgGrid.setImageResource(R.drawable.grid);
                    grid= false;
                    if (applied_date != null) presenter.getItemsFilter(section_id, applied_date);
                    else presenter.getItems(section_id);


                }
            }
        });


        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDateDialog();

            }
        });

        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showSortDialog();

            }
        });

        return binding.getRoot();

    }

    private void showDateDialog() {


        // The English locale keeps the digits ASCII, giving yyyy-MM-dd in the same form the
        // calendar listener builds below.
        Date c = Calendar.getInstance().getTime();

        Locale loc = new Locale("en");
        SimpleDateFormat outputFmt = new SimpleDateFormat("yyyy-MM-dd",loc);
        todayString=outputFmt.format(c);
        // Defaulting to today means approving without tapping a day filters by today's date.
        selected_date= todayString; 

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_date);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();


        MaterialCalendarView calendarView=dialog.findViewById(R.id.calendarView);
        Button approveButton=dialog.findViewById(R.id.btn_approve);


        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // applied_date is recorded before the request so that later layout toggles reuse
                // the same filter.
                applied_date = selected_date;
                presenter.getItemsFilter(section_id,selected_date);

                dialog.dismiss();
            }
        });


        calendarView.setSelectedDate(CalendarDay.today());
        // Past days cannot be selected, so any selected_date is today or later.
        calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();
        calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {

                // The month title is formatted in the language saved in preferences rather than
                // the device locale, so month names follow the app's language setting.
                String pic = SharedPrefsHelper.getInstance().getLanguage(getContext());

                Locale loc = new Locale(pic);
                SimpleDateFormat outputFmt = new SimpleDateFormat("MMMM yyyy",loc);

                Calendar c = Calendar.getInstance();



                // Converts the CalendarDay through its date's toString() into
                // java.sql.Date.valueOf. valueOf only accepts the yyyy-[m]m-[d]d form and throws
                // IllegalArgumentException for anything else.
                return outputFmt.format(java.sql.Date.valueOf(day.getDate().toString()));
            }
        });


        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

                int monthInt=date.getMonth();
                int yearInt=date.getYear();
                int dayInt=date.getDay();

                // Day and month are zero-padded to two digits, so day 7 becomes "07" and day 12
                // stays "12". With month 3, the result is the form year-"03"-"07", which matches
                // todayString's format.
                if(dayInt<10)
                    dayString="0"+dayInt;
                else
                    dayString=dayInt+"";

                if(monthInt<10)
                    monthString="0"+monthInt;
                else
                    monthString=monthInt+"";

                yearString=yearInt+"";

                // Only the pending selection changes here; nothing is requested until the approve
                // button copies it into applied_date.
                selected_date=yearString+"-"+monthString+"-"+dayString;



            }
        });


    }

    public static OffersFragment newInstance() {
        return new OffersFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
        if(mListener!=null) {
            // Each resume marks the host's "more" section as selected and restores the offers
            // title, since a details screen opened from here may have changed both.
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.offers));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;

    }

    @Override
    public void onGetITemsSuccess(OffersResponse offersResponse) {

        // Results can arrive after the user has left, so the views are only touched while the
        // activity is alive. Both views are reset first, and the empty view comes back only when
        // the payload is null or empty.
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.empty.setVisibility(View.GONE);
            binding.offersRecycler.setVisibility(View.VISIBLE);

            if (!grid) {
                if (offersResponse != null && offersResponse.getPayloads() != null && offersResponse.getPayloads().size() > 0) {
                    Log.d("ggggg", offersResponse.getPayloads().size() + "  ");
                    // A new adapter and layout manager are installed on every response. This lets
                    // a response switch between list and grid without keeping the old adapter.
                    OffersAdapter adapter = new OffersAdapter(offersResponse.getPayloads(), getActivity(), this, 0);
                    binding.offersRecycler.setAdapter(adapter);
                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
                else {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.offersRecycler.setVisibility(View.GONE);
                }


            } else {

                if (offersResponse != null && offersResponse.getPayloads() != null && offersResponse.getPayloads().size() > 0) {
                    Log.d("ggggg", offersResponse.getPayloads().size() + "  ");
                    OffersGridAdapter adapter = new OffersGridAdapter(offersResponse.getPayloads(), getActivity(), this, 0);
                    binding.offersRecycler.setAdapter(adapter);
                    // The grid layout uses two columns per row.
                    binding.offersRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
                else {
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.offersRecycler.setVisibility(View.GONE);
                }

            }

        }

    }

    @Override
    public void onGetItemsFailed() {

    }

    @Override
    public void onAddToFavSuccess(String message, int code) {

        if (getActivity() != null && !getActivity().isFinishing()) {
            // Status 201 paints the saved heart red and 202 clears it; any other code leaves the
            // icon unchanged. The message is shown as a toast in every case.
            if (code == 201) {

                // imageView is the heart stored by the most recent onFavClicked call, so the icon
                // update lands on the last heart tapped.
                imageView.setImageResource(R.drawable.red_heart);


            } else if (code == 202) {
                imageView.setImageResource(R.drawable.empty_heart);

            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAddToFavFailed(String message, int code) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClicked(String item_id, String name) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsFragment myfragment = DetailsFragment.newInstance();

            Bundle bundle = new Bundle();
            bundle.putString("item_id", item_id);
            myfragment.setArguments(bundle);
            if (mListener != null) {
                // The item name is passed to replaceFragment along with the details fragment.
                mListener.replaceFragment(myfragment, name);
            }
        }

    }

    @Override
    public void onFavClicked(String item_id, ImageView imageView) {

        if (getActivity() != null && !getActivity().isFinishing()) {

            // Guests get the host's login dialog, and no request is sent. For logged-in users, the
            // heart is remembered before the request so that onAddToFavSuccess can repaint it.
            if (SharedPrefsHelper.getInstance().getLoggedIn(getContext())) {
                this.imageView = imageView;

                presenter.addFav(item_id);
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

// First builds a long dynamic link whose entityID query parameter carries the item id, with
// default Android parameters and iOS parameters.
DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
        .createDynamicLink()
        .setLink(Uri.parse("https://shop.example/entity?playmarket=true&entityID="+item_id))
        .setDomainUriPrefix("https://links.example")
        // Open links with this app on Android
        .setAndroidParameters(
                new DynamicLink.AndroidParameters.Builder().build())
        .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.app").setAppStoreId("YOUR_APP_STORE_ID").build())
        .buildDynamicLink();
                                                              

// Asks Firebase to shorten the long link; sharing only happens after this asynchronous task
// finishes.
FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()

                    .setLongLink(dynamicLink.getUri())

        .buildShortDynamicLink()
        .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
@Override
public void onComplete(Task<ShortDynamicLink> task) {
        // When shortening fails, nothing is shared and no message is shown.
        if (task.isSuccessful()) {
            // Short link created

            String shortLink=task.getResult().getShortLink()+"";


            // Shares the short link as plain text through the system chooser for ACTION_SEND; the
            // item id also rides along as an entityID extra.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink);
            shareIntent.putExtra("entityID",item_id);
            shareIntent.setType("text/plain");
            startActivity(shareIntent);



            Log.d("showrtlink", task.getResult().getShortLink().toString());
            Log.d("flowchartlink", task.getResult().getPreviewLink().toString());
        }
        }
        });




        }



    }

    private void showSortDialog() {


    }

}
