/*
 * Shows the items of one section, named in the fragment arguments, in either a paginated list or a
 * two-column grid. When an adapter needs another page it asks the presenter for it, and
 * onGetItemsSuccess adds each page to whichever adapter the grid flag selects, so the flag must
 * change before a reload is requested. The date dialog and the sort dialog first store the chosen
 * date and period or sort type in fields, then pass them to the presenter. Replies to those
 * requests swap in a new adapter that does not paginate. Item taps open details, heart taps toggle
 * favourites for logged-in users, and share taps build a shortened link.
 */
package com.velleren.barayhna.ui.fragments.section_items;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentOffersBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.ArrangeResponse;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.ui.adapters.ArrangeAdapter;
import com.velleren.barayhna.ui.adapters.GridItemsAdapter;
import com.velleren.barayhna.ui.adapters.ItemsAdapter;
import com.velleren.barayhna.ui.adapters.OffersAdapter;
import com.velleren.barayhna.ui.adapters.OffersGridAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ArrangeListener;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.filter.FilterFragment;
import com.velleren.barayhna.ui.fragments.home.FragmentCallBack;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;

/**
 * Serves as the view for its presenter, as the item listener for every item adapter, and as the
 * sort-row listener. The two onItemClicked overloads are told apart only by how many parameters
 * they take.
 */
public class ItemsFragment extends BaseFragment implements ItemsContract.ItemsView, ItemListener, ArrangeListener, FragmentCallBack {

    /**
     * Inflated in onCreateView and set to null in onDestroy.
     */
    private FragmentOffersBinding binding;
    ItemsPresenter presenter;
    /**
     * Read from the arguments in onCreateView. section_id keys every load and search, and
     * section_name titles both the toolbar and the details screen.
     */
    String section_id, city_id, date, section_name;
    /**
     * Period for the date search: null until one is chosen, "" for any section other than "1", or
     * morning, evening or full_day from the radio buttons. Approve runs the search only when it is
     * non-null.
     */
    String period;
    /**
     * Sets no arguments, so the caller must attach section_id and the other keys; without them the
     * first load is sent with a null section id.
     */
    public static ItemsFragment newInstance() {
        ItemsFragment fragment = new ItemsFragment();
        return fragment;
    }

    /**
     * False shows offersRecycler with the list adapter, true shows offersRecycler2 with the grid
     * adapter. Every reply handler reads it to decide which of the two to fill.
     */
    boolean grid;
    /**
     * Sort type last picked in the sort dialog. It stays null if confirm is pressed before any row
     * is picked, and it is kept between openings of the dialog.
     */
    String filter_id;
    /**
     * Heart icon from the most recent favourite tap, kept so onAddToFavSuccess can repaint it. It
     * holds one icon at a time: the last one tapped.
     */
    ImageView imageView;
    ItemsAdapter itemsAdapter;
    GridItemsAdapter gridItemsAdapter;
    int flag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOffersBinding.inflate(inflater, container, false);
        // When there are no arguments, every string field stays null and flag stays 0.
        if (getArguments() != null) {
            section_id = getArguments().getString("section_id");
            section_name= getArguments().getString("section_name");
            city_id = getArguments().getString("city_id");
            date = getArguments().getString("date");
            flag = getArguments().getInt("flag");
        }
        // The presenter is given this fragment, which implements the view callbacks it reports to.
        presenter = new ItemsPresenter(this, getContext());
        // Both adapters are built up front with this fragment as their item listener, so either
        // layout can be shown without building them again.
        itemsAdapter = new ItemsAdapter(getActivity(), this, 0);
        gridItemsAdapter = new GridItemsAdapter(getActivity(), this, 0);
        // Requests page 1. Because grid starts false, the reply is added to itemsAdapter.
        presenter.getItems(section_id, 1);
        itemsAdapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
        // The paginated adapter calls onNextPage when it wants another page. That page number goes
        // straight to the presenter, and the reply comes back through onGetItemsSuccess.
        itemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int page) {

            }

            @Override
            public void onNextPage(int page) {
                System.out.println(page + "  idjdjdjjdd");
                presenter.getItems(section_id, page);
            }

            @Override
            public void onFinish() {
                System.out.println("lllllllidjdjdjjdd");
            }
        });
        // The grid adapter is attached to the hidden second recycler too, and its own paging
        // requests pages of the same section.
        gridItemsAdapter.setDefaultRecyclerView2(binding.offersRecycler2, getActivity());
        gridItemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
            @Override
            public void onCurrentPage(int page) {

            }

            @Override
            public void onNextPage(int page) {
                System.out.println(page + "idjdjdjjdd");
                presenter.getItems(section_id, page);
            }

            @Override
            public void onFinish() {

            }
        });

        // Opens the date and period picker. onGetItemsSuccess shows this button only when the last
        // page reply had show_date equal to 1.
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
        binding.imgGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to grid: reattach the grid adapter with a new pagination listener,
                // swap which recycler is visible, change the icon to the list symbol, then reload
                // page 1.
                if (!grid) {
                    gridItemsAdapter.setDefaultRecyclerView2(binding.offersRecycler2, getActivity());
                    gridItemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                        @Override
                        public void onCurrentPage(int page) {

                        }

                        @Override
                        public void onNextPage(int page) {
                            System.out.println(page + "idjdjdjjdd");
                            presenter.getItems(section_id, page);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                    binding.offersRecycler2.setVisibility(View.VISIBLE);
                    binding.offersRecycler.setVisibility(View.GONE);
                    binding.imgGrid.setImageResource(R.drawable.list);
                    // grid is flipped before the request, so onGetItemsSuccess sends the new page
                    // to the adapter that has just been shown.
                    grid = true;
                    presenter.getItems(section_id, 1);
                } else {
                    // Switching back to the list mirrors the grid branch, using itemsAdapter and
                    // offersRecycler.
                    itemsAdapter.setDefaultRecyclerView(binding.offersRecycler, getActivity());
                    itemsAdapter.setOnPaginationListener(new PaginatedAdapter.OnPaginationListener() {
                        @Override
                        public void onCurrentPage(int page) {

                        }

                        @Override
                        public void onNextPage(int page) {
                            System.out.println(page + "  idjdjdjjdd");
                            presenter.getItems(section_id, page);
                        }

                        @Override
                        public void onFinish() {
                            System.out.println("lllllllidjdjdjjdd");
                        }
                    });
                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);
                    binding.imgGrid.setImageResource(R.drawable.grid);
                    grid = false;
                    presenter.getItems(section_id, 1);
                }
            }
        });

        binding.filter.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {

                                                  // Opens the filter screen through the host. Nothing
                                                  // from this screen is passed to it.
                                                  FilterFragment fragment = FilterFragment.newInstance();
                                                  if (mListener != null) {
                                                      mListener.replaceFragment(fragment, getString(R.string.filter));
                                                  }

                                              }
                                          }
        );


        binding.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only fetches the sort types; the dialog itself is built when they arrive in
                // onGetArrangeTypesSuccess.
                presenter.getArrangeTypes();
            }
        });

        return binding.getRoot();
    }

    /**
     * Date chosen in the dialog, as yyyy-MM-dd. It is reset to today each time the dialog opens,
     * and the day, month and year strings are the padded parts it is built from.
     */
    String selected_date;
    String dayString, yearString, monthString, todayString;
    String selected_range;

    /**
     * Builds the search dialog: a calendar that allows today through three months ahead and, for
     * section "1" only, three period choices. Approve closes the dialog and searches with the
     * chosen date and period.
     */
    private void showDateDialog() {
        // Reset so a period chosen in an earlier dialog is not reused.
        period = null;
        TitleFormatter titleFormatter;
        Date c = Calendar.getInstance().getTime();

        // A fixed English locale keeps the digits of the yyyy-MM-dd string Latin whatever the app
        // language. That string is what searchDate receives if the user approves without tapping a
        // date.
        Locale locale2 = new Locale("en");

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", locale2);
        todayString = df.format(c);
        selected_date = todayString;

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fragment_date);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The later setCancelable(true) is the one in effect, so the back key closes the dialog
        // without searching.
        dialog.setCancelable(true);
        dialog.show();

        final MaterialCalendarView materialCalendarView = (MaterialCalendarView) dialog.findViewById(R.id.calendarView);
        Button approveButton = (Button) dialog.findViewById(R.id.btn_approve);
        RadioButton morning = dialog.findViewById(R.id.morning);
        RadioButton evening = dialog.findViewById(R.id.evening);
        RadioButton full_day = dialog.findViewById(R.id.full_day);

        // Only section "1" offers a choice of period; other sections search without one
        if (!"1".equals(section_id)) {
            // Using "" rather than null lets approve search at once for these sections, which have
            // no period to choose.
            period = "";
            morning.setVisibility(View.GONE);
            evening.setVisibility(View.GONE);
            full_day.setVisibility(View.GONE);
        }

        // Starts on today, matching the default selected_date set above.
        materialCalendarView.setSelectedDate(CalendarDay.today());

        long today = System.currentTimeMillis();

        java.util.Calendar calendar = Calendar.getInstance();

        // The latest allowed date is three months from now. It is formatted as yyyy-MM-dd because
        // LocalDate.parse accepts only that ISO form by default.
        calendar.add(java.util.Calendar.MONTH, 3);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String newDate = format1.format(calendar.getTime());


        // The earliest allowed date is today, so past days can't be picked.
        materialCalendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .setMaximumDate(CalendarDay.from(LocalDate.parse(newDate)))
                .commit();

        // Formats the month header in the app's saved language. The day's ISO string goes through
        // java.sql.Date.valueOf, which accepts yyyy-MM-dd, and comes out as the full month name
        // and the year.
        titleFormatter = new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                String lang = SharedPrefsHelper.getInstance().getLanguage(getContext());
                Locale locale = new Locale(lang);
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", locale);
                Date mDate = java.sql.Date.valueOf(day.getDate().toString());
                String Month = dateFormat.format(mDate);

                return Month;
            }
        };
        materialCalendarView.setTitleFormatter(titleFormatter);

        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(
                    MaterialCalendarView widget,
                    CalendarDay date,
                    boolean selected
            ) {
                // Builds selected_date by hand with zero padding, so day 5 becomes "05" and month
                // 11 stays "11". The month from CalendarDay is used as it is, with no offset
                // added.
                int month = date.getMonth();
                int year = date.getYear();
                int day = date.getDay();
                if (day < 10) {
                    dayString = "0" + day;
                } else {
                    dayString = day + "";
                }

                if (month < 10) {
                    monthString = "0" + month;
                } else {
                    monthString = month + "";
                }
                yearString = year + "";
                selected_date = yearString + "-" + monthString + "-" + dayString;
            }
        });

        // Checking one option unchecks the other two, so at most one stays checked. Those unchecks
        // reach the other listeners with false, which do nothing, so there is no loop. Unchecking
        // never clears period.
        morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "morning";
                    evening.setChecked(false);
                    full_day.setChecked(false);
                }
            }
        });

        evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "evening";
                    morning.setChecked(false);
                    full_day.setChecked(false);
                }
            }
        });

        full_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "full_day";
                    evening.setChecked(false);
                    morning.setChecked(false);
                }
            }
        });

        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the check. A missing period in section "1" therefore
                // only shows the error toast, and reopening the dialog resets the date to today.
                dialog.dismiss();
                if (period != null) {
                    presenter.searchDate(section_id, selected_date, period);
                } else {
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toast.LENGTH_SHORT).show();
                }


            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, the host marks home selected and then unselected, and the
        // section name is restored as the toolbar title. Without a host nothing happens.
        if (mListener != null) {
            mListener.setHomeSelected();
            mListener.unSelectHome();
            if(section_name != null){
                mListener.setToolbarTitle(section_name);
            }

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Adds one page to the adapter that matches grid, with a page size of 10. An empty or missing
     * payload list leaves the adapter unchanged. A show_date of 1 shows the date search button;
     * any other value hides it.
     */
    @Override
    public void onGetItemsSuccess(OffersResponse response) {
        // The reply can arrive after the activity has gone away, in which case it is dropped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (response.getShow_date() == 1) {
                binding.btnSearch.setVisibility(View.VISIBLE);
            } else {
                binding.btnSearch.setVisibility(View.GONE);
            }
            if (!grid) {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    itemsAdapter.setPageSize(10);
                    itemsAdapter.submitItems(response.getPayloads());
                }
            } else {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    gridItemsAdapter.setPageSize(10);
                    gridItemsAdapter.submitItems(response.getPayloads());
                }
            }
        }
    }

    /**
     * A failed load leaves the current items and paging as they are.
     */
    @Override
    public void onGetItemsFailed() {

    }

    /**
     * Replaces the paginated adapter with a fresh non-paginated one holding the whole result. The
     * first payload's type is stored as the entity type (not the user's type).
     */
    @Override
    public void onGetITemsSuccess(OffersResponse response) {

        if (getActivity() != null && !getActivity().isFinishing()) {
            if (!grid) {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    SharedPrefsHelper.getInstance().setEntityType(getContext(), response.getPayloads().get(0).getType());
                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);

                    // The new adapter and layout manager replace whatever the list recycler held
                    // before.
                    OffersAdapter adapter = new OffersAdapter(response.getPayloads(), getActivity(), this, 0);

                    binding.offersRecycler.setAdapter(adapter);

                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            } else {
                // Unlike the list branch, the grid branch swaps visibility before checking the
                // payload, so an empty result still shows the grid recycler.
                binding.offersRecycler2.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);

                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {

                    SharedPrefsHelper.getInstance().setEntityType(getContext(), response.getPayloads().get(0).getType());

                    OffersGridAdapter adapter = new OffersGridAdapter(response.getPayloads(), getActivity(), this, 0);

                    binding.offersRecycler2.setAdapter(adapter);

                    binding.offersRecycler2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
            }
        }
    }

    @Override
    public void onAddToFavSuccess(String message, int code) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // 201 sets the red heart and 202 the empty heart on the icon saved by onFavClicked.
            // Any other code leaves the icon as it is but still shows the message as a success
            // toast.
            if (code == 201) {
                imageView.setImageResource(R.drawable.red_heart);
            } else if (code == 202) {
                imageView.setImageResource(R.drawable.empty_heart);
            }
            Toasty.success(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAddToFavFailed(String message, int code) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetArrangeTypesSuccess(ArrangeResponse response) {
        if (response != null && response.getPayload() != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.sort_layout, null);
                builder.setView(dialogLayout);
                RecyclerView recycler_types = dialogLayout.findViewById(R.id.recycler_types);
                Button btn_confirm = dialogLayout.findViewById(R.id.btn_confirm);
                // The payload is cast to a raw ArrayList to fit the adapter's constructor.
                ArrangeAdapter arrangeAdapter = new ArrangeAdapter((ArrayList) response.getPayload(), getActivity(), this);
                recycler_types.setAdapter(arrangeAdapter);
                recycler_types.setLayoutManager(new LinearLayoutManager(getActivity()));
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            presenter.getItemsArranged(filter_id, section_id, SharedPrefsHelper.getInstance().getLatti(getActivity()), SharedPrefsHelper.getInstance().getLongi(getActivity()));
                        }
                        // The dialog closes on confirm even when the activity check skips the
                        // request.
                        alertDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Replaces the adapter like onGetITemsSuccess, but it does not store a type. An empty result
     * shows the empty view in place of both lists.
     */
    @Override
    public void onGetDateSearchSuccess(OffersResponse response) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Log.d("searchrespooooonse", response + "   ");
            // Hidden first, so the empty view from an earlier empty search does not stay under new
            // results.
            binding.empty.setVisibility(View.GONE);
            // On an empty result, both recyclers are hidden while their old adapters stay
            // attached, and neither branch below makes a change.
            if (response == null || response.getPayloads() == null || response.getPayloads().size() == 0) {
                binding.empty.setVisibility(View.VISIBLE);
                binding.offersRecycler.setVisibility(View.GONE);
                binding.offersRecycler2.setVisibility(View.GONE);
            }
            if (!grid) {
                // The list branch swaps visibility only when there are results, so an empty result
                // keeps the state set just above.
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {
                    binding.offersRecycler.setVisibility(View.VISIBLE);
                    binding.offersRecycler2.setVisibility(View.GONE);
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersAdapter adapter = new OffersAdapter(response.getPayloads(), getActivity(), this, 0);

                    binding.offersRecycler.setAdapter(adapter);

                    binding.offersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            } else {
                if (response != null && response.getPayloads() != null && response.getPayloads().size() > 0) {

                    binding.offersRecycler2.setVisibility(View.VISIBLE);
                    binding.offersRecycler.setVisibility(View.GONE);
                    Log.d("ggggg", response.getPayloads().size() + "  ");
                    OffersGridAdapter adapter = new OffersGridAdapter(response.getPayloads(), getActivity(), this, 0);

                    binding.offersRecycler2.setAdapter(adapter);

                    binding.offersRecycler2.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
            }
        }
    }

    @Override
    public void onItemClicked(String item_id, String extra) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            DetailsFragment fragment = DetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("item_id", item_id);
            fragment.setArguments(bundle);
            if (mListener != null) {
                mListener.replaceFragment2(fragment, section_name);
            }
        }
    }

    @Override
    public void onFavClicked(String item_id, ImageView imageView) {
        if (getActivity() != null && !getActivity().isFinishing()) {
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
            Uri deepLink;
            deepLink = Uri.parse("https://share.example/entity?playmarket=true&entityID=" + item_id);
            DynamicLink dynamicLink= FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(deepLink)
                    .setDomainUriPrefix("https://links.example")
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                            .setAppStoreId("YOUR_APP_STORE_ID").build())
                    .buildDynamicLink();
            Uri longLink =dynamicLink.getUri();
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(longLink).buildShortDynamicLink()
                    .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                Intent sendIntent = new Intent();

                                // The short link Uri becomes the shared text, and the item id is
                                // also added as an extra.
                                String msg = "" + task.getResult().getShortLink();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                                sendIntent.putExtra("entityID", item_id);
                                sendIntent.setType("text/plain");
                                startActivity(sendIntent);

                                 Log.d("showrtlink", task.getResult().getShortLink().toString() );
                                Log.d("flowchartlink", task.getResult().getPreviewLink().toString());
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClicked(String filter_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Log.d("filter_id", filter_id + " ");
            this.filter_id = filter_id;
        }
    }

    @Override
    public void onDataSent(String section_name, String city_id, String section_id, String flag) {

    }
}
