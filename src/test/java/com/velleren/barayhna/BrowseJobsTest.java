/*
 * Robolectric tests that drive MainActivity as the seeded client through browsing: the home page,
 * a section's paged list and grid, the details tabs, name search, date search, offers, the filter
 * screen and sorting. Each test first edits the JSON held by TestSupport's server (adding
 * entities, blocking days, clearing fields), then calls open() so the app loads that data. It then
 * taps real views and waits, through TestSupport.waitFor, for an adapter to be replaced, a row
 * count to match or a fragment to reach the top of the container. The main field, set by open(),
 * is the activity every helper reads from.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.ui.activity.grid_images.GridImagesActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.fragments.details.DetailsFragment;
import com.velleren.barayhna.ui.fragments.filter.FilterFragment;
import com.velleren.barayhna.ui.fragments.filter.FilterResultFragment;
import com.velleren.barayhna.ui.fragments.map.MapFragment;
import com.velleren.barayhna.ui.fragments.offers.OffersFragment;
import com.velleren.barayhna.ui.fragments.reviews.ReviewsFragment;
import com.velleren.barayhna.ui.fragments.search.SearchFragment;
import com.velleren.barayhna.ui.fragments.section_items.ItemsFragment;
import com.velleren.barayhna.ui.fragments.specification.SpecificationsFragment;
import com.velleren.barayhna.ui.fragments.stadium_details.StadiumDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Browsing as a client: home, a section's list, details, search, search by date, offers, filter, sort. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BrowseJobsTest {
    /**
     * The Robolectric application, used here for the location service and for reading the stored
     * user type.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by open(). Every helper looks views up through it, so a test must call open(),
     * openOffers() or openFilter() before using any helper.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs before each test so it starts from TestSupport's reset state. Tests change server
        // data only after this and before open(), so the first load already sees those changes.
        TestSupport.reset();
    }

    @Test
    public void j8HomeShowsSectionsSliderAndStoreChipsAndASectionPagesTenAtATimeInListAndGrid() {
        // Added before open() so the first section holds twelve entities: the four seeded ones
        // plus eight copies. The first page then shows 10 rows and the second brings the count to
        // 12.
        addPools(8);
        open();
        assertEquals(Arrays.asList("مسابح وشاليهات", "ملاعب"), texts(R.id.recycler_home, R.id.txtviewtitle));
        assertEquals(Arrays.asList("مستلزمات المسابح", "وجبات خفيفة"), texts(R.id.recycler_categories, R.id.txtview_item_title));
        ViewGroup slider = main.findViewById(R.id.slider);
        // The home slider is a ViewPager, and its adapter holds one page per slide.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) slider).getAdapter().getCount());
        slider.getChildAt(0).findViewById(R.id.imgview_slider_item).performClick();
        // Tapping a slide starts an activity whose data is the slide's link.
        assertEquals("https://example.com/summer", shadowOf(main).getNextStartedActivity().getDataString());

        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 10);
        assertEquals("مسابح وشاليهات", ((TextView) main.findViewById(R.id.title)).getText().toString());
        // texts() scrolls to each row in turn. Reaching the last loaded row is what asks the
        // server for page 2, so this call is needed before waiting for 12 rows.
        texts(R.id.offers_recycler, R.id.txt_title); // scrolling to the last row asks for page 2
        waitRows(R.id.offers_recycler, 12);
        // Index 11 is the twelfth row, the last of the eight copies named by addPools.
        assertEquals("Extra 7", texts(R.id.offers_recycler, R.id.txt_title).get(11));

        // In a section, the grid is a separate recycler (offers_recycler2). It loads again from
        // page 1, so it starts at 10 rows and pages on scrolling just as the list does.
        main.findViewById(R.id.img_grid).performClick();
        waitRows(R.id.offers_recycler2, 10);
        RecyclerView grid = main.findViewById(R.id.offers_recycler2);
        assertTrue(grid.isShown() && !main.findViewById(R.id.offers_recycler).isShown());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        texts(R.id.offers_recycler2, R.id.txt_title);
        waitRows(R.id.offers_recycler2, 12);
    }

    @Test
    public void j8AGridCellReboundToAPoolWithoutPicturesShowsNoneOfTheLastOnes() {
        // Entity 2 loses all its pictures, while the entity in row 0 keeps its two.
        TestSupport.server().state.find("entities", "id", "2").add("images", new JsonArray());
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        main.findViewById(R.id.img_grid).performClick();
        waitRows(R.id.offers_recycler2, 4);
        RecyclerView grid = main.findViewById(R.id.offers_recycler2);
        // The cell for position 0 exists only after the grid has laid it out, so the test waits
        // for it before reading its slider.
        TestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(0);
        androidx.viewpager.widget.ViewPager slider = cell.itemView.findViewById(R.id.slider);
        assertEquals(2, slider.getAdapter().getCount());
        // Binding position 1 into the cell that showed position 0 checks that the slider adapter
        // is refreshed to zero pictures and does not keep the two from the earlier entity.
        grid.getAdapter().bindViewHolder(cell, 1); // as the grid does when it recycles the cell for the second pool
        assertEquals("شاليه نسيم البحر", ((TextView) cell.itemView.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(0, slider.getAdapter().getCount());
    }

    @Test
    public void j8ASlideWhoseLinkNoAppOpensLeavesTheHomeShown() {
        open();
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent. The test then checks that the slide tap records no started activity and
        // leaves main running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ViewGroup slider = main.findViewById(R.id.slider);
        slider.getChildAt(0).findViewById(R.id.imgview_slider_item).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void j8DetailsShowPicturesSpecificationReviewsMapCallAndWhatsApp() {
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        tapRow(R.id.offers_recycler, 1);
        // The details screen is at the top of the container, and its tabs are child fragments in
        // R.id.layout, read through child().
        DetailsFragment details = waitTop(DetailsFragment.class);
        TestSupport.waitFor(() -> child(details) instanceof SpecificationsFragment);
        assertEquals("شاليه نسيم البحر", ((TextView) details.getView().findViewById(R.id.title)).getText().toString());
        // Reads the views field the server holds for entity 2 after the details screen has loaded
        // it.
        assertEquals("321", TestSupport.server().state.find("entities", "id", "2").get("views").getAsString());

        ViewGroup pager = main.findViewById(R.id.pager);
        TestSupport.waitFor(() -> pager.getChildCount() > 0);
        // A tap on the first picture page starts GridImagesActivity. The test then builds that
        // activity from the same intent to check that it lists both pictures of entity 2.
        pager.getChildAt(0).findViewById(R.id.item).performClick();
        Intent pictures = shadowOf(main).getNextStartedActivity();
        assertEquals(GridImagesActivity.class.getName(), pictures.getComponent().getClassName());
        Activity grid = Robolectric.buildActivity(GridImagesActivity.class, pictures).setup().get();
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.recycler_images)).getAdapter().getItemCount());

        main.findViewById(R.id.btn_reviews).performClick();
        TestSupport.waitFor(() -> child(details) instanceof ReviewsFragment);
        main.findViewById(R.id.btn_map).performClick();
        TestSupport.waitFor(() -> child(details) instanceof MapFragment);
        JsonObject entity = TestSupport.server().state.find("entities", "id", "2");
        // Double.parseDouble turns the server's coordinate strings into Java's double text form,
        // and the map tab is expected to show the pin in that "lat, long" form.
        String pin = Double.parseDouble(entity.get("lat_loca").getAsString()) + ", " + Double.parseDouble(entity.get("long_loca").getAsString());
        View map = child(details).getView().findViewById(R.id.map);
        // shownTexts walks the map view's visible descendants, so the pin must appear as visible
        // text.
        TestSupport.waitFor(() -> shownTexts(map).contains(pin));
        main.findViewById(R.id.btn_spec).performClick();
        TestSupport.waitFor(() -> child(details) instanceof SpecificationsFragment);
        // After the tab switches back, the specification tab's own map view must also show the
        // pin.
        TestSupport.waitFor(() -> shownTexts(child(details).getView().findViewById(R.id.map)).contains(pin));

        // Registers a dialer for DIAL with tel and a WhatsApp activity for VIEW with https, so
        // that both button intents find a handler.
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        handle(packages, new ComponentName("dialer", "dialer.Dial"), Intent.ACTION_DIAL, "tel");
        handle(packages, new ComponentName("com.whatsapp", "com.whatsapp.Main"), Intent.ACTION_VIEW, "https");
        // own() takes the details fragment's direct child, because its tabs contain views with the
        // same ids.
        own(details, R.id.btn_call).performClick();
        assertEquals("tel:+97317000002", shadowOf(main).getNextStartedActivity().getDataString());
        own(details, R.id.btn_whatsapp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=++97336000002", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void j8AnEntityWithoutCoordinatesShowsItsSpecificationAndMap() {
        JsonObject entity = TestSupport.server().state.find("entities", "id", "2");
        // Both coordinates are blanked before open(). The test checks only that the specification
        // tab still gets a view and that the map tab can still be reached.
        entity.addProperty("lat_loca", "");
        entity.addProperty("long_loca", "");
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        tapRow(R.id.offers_recycler, 1);
        DetailsFragment details = waitTop(DetailsFragment.class);
        TestSupport.waitFor(() -> child(details) instanceof SpecificationsFragment && child(details).getView() != null);
        main.findViewById(R.id.btn_map).performClick();
        TestSupport.waitFor(() -> child(details) instanceof MapFragment);
    }

    @Test
    public void j8AnEntityOfTypeFourShowsStadiumDetails() {
        open();
        // Home row 1 is the second section, which lists two entities. Its first entity opens with
        // the stadium details as its tab.
        tapRow(R.id.recycler_home, 1);
        waitRows(R.id.offers_recycler, 2);
        tapRow(R.id.offers_recycler, 0);
        DetailsFragment details = waitTop(DetailsFragment.class);
        TestSupport.waitFor(() -> child(details) instanceof StadiumDetailsFragment);
        main.findViewById(R.id.btn_spec).performClick();
        // Idling the main looper runs any fragment transaction that the spec tap posted, so the
        // assertion sees the result of that tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(child(details) instanceof StadiumDetailsFragment);
    }

    @Test
    public void j9SearchByNameListsTheMatches() {
        open();
        main.findViewById(R.id.edit_search).performClick();
        waitTop(SearchFragment.class);
        // Passing false uses the search button rather than the keyboard's search action.
        search("مسبح", false);
        assertEquals(Arrays.asList("مسبح النخيل", "مسبح وردة الصحراء"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void j9BlankTextSendsNothingArabicDigitsMatchAndNoMatchShowsTheEmptyView() {
        open();
        main.findViewById(R.id.edit_search).performClick();
        waitTop(SearchFragment.class);
        ((EditText) main.findViewById(R.id.edit_search)).setText("   ");
        main.findViewById(R.id.btn_search).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.btn_search).isShown());
        assertNull(((RecyclerView) main.findViewById(R.id.offers_recycler)).getAdapter());

        // The last character is the Arabic-Indic digit two, and the search is sent from the
        // keyboard action. It must still match exactly one entity.
        search("U-10٢", true);
        assertEquals(Arrays.asList("شاليه نسيم البحر"), texts(R.id.offers_recycler, R.id.txt_title));
        search("zzz", false);
        // When nothing matches, the lin view shows the no_result text and the list is hidden.
        TestSupport.waitFor(() -> main.findViewById(R.id.lin).isShown());
        assertFalse(main.findViewById(R.id.offers_recycler).isShown());
        assertTrue(shownTexts(main.findViewById(R.id.lin)).contains(main.getString(R.string.no_result)));
    }

    @Test
    public void j9APercentSignIsSearchedFromTheSearchKey() {
        open();
        main.findViewById(R.id.edit_search).performClick();
        waitTop(SearchFragment.class);
        // The percent sign is sent from the keyboard action. The test passes once the empty view
        // shows, so the query matches nothing.
        search("50%", true);
        TestSupport.waitFor(() -> main.findViewById(R.id.lin).isShown());
    }

    @Test
    public void j10SearchASectionByDateAndPeriodLeavesBookedAndClosedEntitiesOut() {
        // The day is three days ahead. Entity 1 is closed all day and entity 4 is booked in the
        // morning, so a morning search leaves entities 2 and 3.
        LocalDate day = LocalDate.now().plusDays(3);
        block("closed", "1", day, "full_day");
        block("reservations", "4", day, "morning");
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        searchDate(day, R.id.morning);
        assertEquals(Arrays.asList("شاليه نسيم البحر", "مسبح وردة الصحراء"), texts(R.id.offers_recycler, R.id.txt_title));

        // Booking 2 and 3 in the morning as well leaves no entity. This search is done step by
        // step instead of through searchDate, because an empty result is awaited through the empty
        // view rather than a new adapter.
        block("reservations", "2", day, "morning");
        block("reservations", "3", day, "morning");
        main.findViewById(R.id.btn_search).performClick();
        pickDay(day);
        ShadowDialog.getLatestDialog().findViewById(R.id.morning).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_approve).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.empty).isShown());
        assertFalse(main.findViewById(R.id.offers_recycler).isShown());
        // For the evening only entity 1 stays out, since it is closed for the full day. Entities
        // 2, 3 and 4 are listed, and the empty view hides again.
        searchDate(day, R.id.evening);
        assertFalse(main.findViewById(R.id.empty).isShown());
        assertEquals(Arrays.asList("شاليه نسيم البحر", "مسبح وردة الصحراء", "واحة العائلة"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void j10SectionOneNeedsAPeriodAndOtherSectionsSearchTheWholeDay() {
        LocalDate day = LocalDate.now().plusDays(3);
        block("closed", "1", day, "full_day");
        block("reservations", "4", day, "morning");
        block("reservations", "5", day, "evening");
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        main.findViewById(R.id.btn_search).performClick();
        // Approving in section one with no period chosen shows the choose_period toast and closes
        // the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_approve).performClick();
        assertEquals(main.getString(R.string.choose_period), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // In the evening, entity 1 is closed all day and entity 5 is booked, while entity 4's
        // morning booking does not count. That leaves 2, 3 and 4.
        searchDate(day, R.id.evening);
        assertEquals(Arrays.asList("شاليه نسيم البحر", "مسبح وردة الصحراء", "واحة العائلة"), texts(R.id.offers_recycler, R.id.txt_title));

        main.onBackPressed();
        waitRows(R.id.recycler_home, 2);
        tapRow(R.id.recycler_home, 1);
        waitRows(R.id.offers_recycler, 2);
        // Period 0 taps no period button. The second section searches the whole day and lists its
        // one stadium.
        searchDate(day, 0);
        assertEquals(Arrays.asList("ملعب الأبطال"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void j11OffersListInListAndGridAndTheirDateFilter() {
        LocalDate day = LocalDate.now().plusDays(2);
        // Entity 2 is closed on that day, so the date filter leaves only the other offer.
        block("closed", "2", day, "full_day");
        openOffers();
        assertEquals(Arrays.asList("شاليه نسيم البحر", "ملعب الأبطال"), texts(R.id.offers_recycler, R.id.txt_title));
        RecyclerView list = main.findViewById(R.id.offers_recycler);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // On the offers screen the grid toggle swaps the adapter of the same recycler and switches
        // it to a two-column GridLayoutManager. This is why the test waits for a different
        // adapter.
        main.findViewById(R.id.img_grid).performClick();
        TestSupport.waitFor(() -> list.getAdapter() != before);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        RecyclerView.Adapter<?> grid = list.getAdapter();
        filterOffersBy(day);
        TestSupport.waitFor(() -> list.getAdapter() != grid);
        assertEquals(Arrays.asList("ملعب الأبطال"), texts(R.id.offers_recycler, R.id.txt_title));

        // A closed entry for entity 6 on the same day leaves no offer. The empty view then shows
        // no_offers and the list hides.
        block("closed", "6", day, "");
        filterOffersBy(day);
        TestSupport.waitFor(() -> main.findViewById(R.id.empty).isShown());
        assertTrue(shownTexts(main.findViewById(R.id.empty)).contains(main.getString(R.string.no_offers)));
        assertFalse(list.isShown());

        RecyclerView.Adapter<?> none = list.getAdapter();
        // The next day matches neither block, so both offers return and the empty view hides.
        filterOffersBy(day.plusDays(1));
        TestSupport.waitFor(() -> list.getAdapter() != none);
        assertFalse(main.findViewById(R.id.empty).isShown());
        assertEquals(Arrays.asList("شاليه نسيم البحر", "ملعب الأبطال"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void j11TheDateFilterStaysWhenTheLayoutChanges() {
        LocalDate day = LocalDate.now().plusDays(2);
        block("closed", "2", day, "full_day");
        openOffers();
        RecyclerView list = main.findViewById(R.id.offers_recycler);
        RecyclerView.Adapter<?> all = list.getAdapter();
        filterOffersBy(day);
        TestSupport.waitFor(() -> list.getAdapter() != all);
        RecyclerView.Adapter<?> filtered = list.getAdapter();
        main.findViewById(R.id.img_grid).performClick();
        // After the grid toggle the new adapter still holds only the filtered offer, so the chosen
        // date carries over.
        TestSupport.waitFor(() -> list.getAdapter() != filtered);
        assertEquals(Arrays.asList("ملعب الأبطال"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void j12FilterByPriceAndAmenityListsWhatTheServerFinds() {
        openFilter();
        // The filter screen's confirm button uses the id btn_login and shows the filter label.
        assertEquals(main.getString(R.string.filter), ((TextView) main.findViewById(R.id.btn_login)).getText().toString());
        ((RangeSlider) main.findViewById(R.id.sliderRange)).setValues(50f, 80f);
        // Moving the range to 50–80 updates the "from" label to the lower value.
        assertEquals(main.getString(R.string.from) + " 50", ((TextView) main.findViewById(R.id.txt_from)).getText().toString());
        RecyclerView groups = main.findViewById(R.id.recycler_filter);
        // Scrolling and idling lay out group 3 so findViewByPosition returns it. Tapping it shows
        // its amenities recycler.
        groups.scrollToPosition(3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        groups.getLayoutManager().findViewByPosition(3).performClick();
        RecyclerView amenities = groups.getLayoutManager().findViewByPosition(3).findViewById(R.id.sub_services_recycler);
        assertEquals("Sea view", texts(amenities, R.id.txtview_item_title).get(3));
        amenities.getLayoutManager().findViewByPosition(3).findViewById(R.id.txtview_item_title).performClick();
        // Price 50–80 together with the Sea view amenity makes the server return one entity.
        main.findViewById(R.id.btn_login).performClick();
        waitTop(FilterResultFragment.class);
        assertEquals(Arrays.asList("شاليه نسيم البحر"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void j12TheWholePriceRangeFindsEveryEntityAndNothingFoundShowsTheMessage() {
        openFilter();
        RangeSlider slider = main.findViewById(R.id.sliderRange);
        // The slider starts at 0–500. Confirming without changes lists all six seeded entities.
        assertEquals(Arrays.asList(0f, 500f), slider.getValues());
        main.findViewById(R.id.btn_login).performClick();
        waitTop(FilterResultFragment.class);
        assertEquals(6, texts(R.id.offers_recycler, R.id.txt_title).size());

        main.onBackPressed();
        waitTop(FilterFragment.class);
        ((EditText) main.findViewById(R.id.edit_search)).setText("zzz");
        main.findViewById(R.id.btn_login).performClick();
        FilterResultFragment result = waitTop(FilterResultFragment.class);
        TestSupport.waitFor(() -> result.getView() != null);
        TextView message = result.getView().findViewById(R.id.message);
        assertTrue(message.isShown());
        assertEquals(main.getString(R.string.no_result), message.getText().toString());
    }

    @Test
    public void j13SortASectionListsItInTheChosenOrder() {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(26.03);
        here.setLongitude(50.52);
        // The last known network location is set before open(), so that sort types which depend on
        // location have a position to use.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        // Sort rows 1 and 4 each give the order asserted after them. Both are applied to the same
        // four entities of the first section.
        sort(1);
        assertEquals(Arrays.asList("واحة العائلة", "شاليه نسيم البحر", "مسبح النخيل", "مسبح وردة الصحراء"), texts(R.id.offers_recycler, R.id.txt_title));
        sort(4);
        assertEquals(Arrays.asList("مسبح وردة الصحراء", "شاليه نسيم البحر", "مسبح النخيل", "واحة العائلة"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void j13AClientWhoOpensAndSortsASectionStillCountsAsAClient() {
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        // A list sort comes first, then the grid toggle. openSortAndPick is called directly
        // because sort() waits only on the list recycler, and here the grid's adapter is the one
        // replaced.
        sort(0);
        main.findViewById(R.id.img_grid).performClick();
        waitRows(R.id.offers_recycler2, 4);
        RecyclerView grid = main.findViewById(R.id.offers_recycler2);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        openSortAndPick(3);
        TestSupport.waitFor(() -> grid.getAdapter() != before);
        assertEquals(Arrays.asList("شاليه نسيم البحر", "واحة العائلة", "مسبح النخيل", "مسبح وردة الصحراء"), texts(R.id.offers_recycler2, R.id.txt_title));

        // After these steps the stored user type is still client. A fresh MainActivity neither
        // finishes nor starts another activity.
        assertEquals("client", SharedPrefsHelper.getInstance().getType(context));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Logs in as the seeded client and waits for the home sections. */
    private void open() {
        // TestSupport.login returns the intent used to start MainActivity as the seeded client.
        Intent next = TestSupport.login("33334444", "client123", false);
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home is ready once both sections are listed.
        waitRows(R.id.recycler_home, 2);
    }

    /** From the launcher (logged in as the seeded client): More, then offers; waits for both offers. */
    private void openOffers() {
        open();
        main.findViewById(R.id.navigation_more).performClick();
        // offers_layout exists only once the More screen has been inflated, so the test waits for
        // it before tapping.
        TestSupport.waitFor(() -> main.findViewById(R.id.offers_layout) != null);
        main.findViewById(R.id.offers_layout).performClick();
        waitTop(OffersFragment.class);
        waitRows(R.id.offers_recycler, 2);
    }

    /** The offers' date filter: picks the day in the calendar and approves. */
    private void filterOffersBy(LocalDate day) {
        // The filter button on the offers screen opens the calendar dialog that pickDay reads.
        main.findViewById(R.id.filter).performClick();
        pickDay(day);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_approve).performClick();
    }

    private void openFilter() {
        open();
        tapRow(R.id.recycler_home, 0);
        waitRows(R.id.offers_recycler, 4);
        main.findViewById(R.id.filter).performClick();
        waitTop(FilterFragment.class);
        // The filter screen is ready once all six filter groups are listed.
        waitRows(R.id.recycler_filter, 6);
    }

    /** Sorts the list by the sort type of the row; waits for the sorted list. */
    private void sort(int row) {
        RecyclerView list = main.findViewById(R.id.offers_recycler);
        // The adapter is captured before sorting, because a sorted list is detected by the
        // recycler getting a different adapter.
        RecyclerView.Adapter<?> before = list.getAdapter();
        openSortAndPick(row);
        TestSupport.waitFor(() -> list.getAdapter() != before);
    }

    private void openSortAndPick(int row) {
        // The dialog shown before the tap is remembered so the wait ends only on a newly shown
        // dialog and not on a stale one.
        Dialog previous = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.sort).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != previous);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView types = dialog.findViewById(R.id.recycler_types);
        // The sort dialog offers five types. Only rows already laid out can be tapped, since
        // findViewByPosition is used.
        assertEquals(5, types.getAdapter().getItemCount());
        types.getLayoutManager().findViewByPosition(row).findViewById(R.id.txtview_item_title).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    private void search(String text, boolean searchKey) {
        EditText box = main.findViewById(R.id.edit_search);
        RecyclerView list = main.findViewById(R.id.offers_recycler);
        // A search either replaces the adapter or, when nothing matches, shows the lin view. The
        // wait accepts either, because an empty result may leave the adapter as it was.
        RecyclerView.Adapter<?> before = list.getAdapter();
        box.setText(text);
        if (searchKey) {
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            main.findViewById(R.id.btn_search).performClick();
        }
        TestSupport.waitFor(() -> list.getAdapter() != before || main.findViewById(R.id.lin).isShown());
    }

    /** Opens the date dialog of a section's list, picks day and period (0: none) and waits for the new list. */
    private void searchDate(LocalDate day, int period) {
        main.findViewById(R.id.btn_search).performClick();
        pickDay(day);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (period != 0) {
            dialog.findViewById(period).performClick();
        }
        // The adapter is read just before approving, after the day and period have been chosen.
        RecyclerView list = main.findViewById(R.id.offers_recycler);
        RecyclerView.Adapter<?> before = list.getAdapter();
        dialog.findViewById(R.id.btn_approve).performClick();
        TestSupport.waitFor(() -> list.getAdapter() != before);
    }

    /** Taps day in the calendar of the latest dialog, moving on month by month. */
    private void pickDay(LocalDate day) {
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        // Child 0 of the calendar is its header, and its child 2 is tapped once per month to move
        // forward.
        ViewGroup header = (ViewGroup) ((ViewGroup) calendar).getChildAt(0);
        LocalDate now = LocalDate.now();
        // The month difference across years sets the number of taps. For example, going from
        // December to January of the next year gives 1*12 + 1 - 12 = 1 tap.
        for (int i = 0; i < (day.getYear() - now.getYear()) * 12 + day.getMonthValue() - now.getMonthValue(); i++) {
            header.getChildAt(2).performClick();
        }
        ViewGroup weeks = (ViewGroup) ((ViewGroup) calendar).getChildAt(1);
        // Row 0 of the weeks group is skipped, and the first cell whose text equals the day number
        // is tapped.
        for (int r = 1; r < weeks.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) weeks.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++) {
                TextView cell = (TextView) week.getChildAt(c);
                if (cell.getText().toString().equals(String.valueOf(day.getDayOfMonth()))) {
                    cell.performClick();
                    return;
                }
            }
        }
        // No cell held that day number, so the test fails here.
        throw new AssertionError("no day " + day);
    }

    private void tapRow(int recycler, int position) {
        RecyclerView list = main.findViewById(recycler);
        // Scrolling and idling the main looper lay the row out. Without this, findViewByPosition
        // returns null for rows off screen.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(position).performClick();
    }

    private void waitRows(int recycler, int count) {
        TestSupport.waitFor(() -> {
            // The recycler is looked up again on every poll, because fragment changes can replace
            // it while the test waits.
            RecyclerView list = main.findViewById(recycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
    }

    private List<String> texts(int recycler, int text) {
        return texts((RecyclerView) main.findViewById(recycler), text);
    }

    /** The text of each row, scrolling to each in turn as a user does. */
    private static List<String> texts(RecyclerView list, int text) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int position = i;
            // A row's view exists only after the scroll has laid it out, so each position is
            // awaited before its text is read.
            TestSupport.waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
            out.add(((TextView) list.getLayoutManager().findViewByPosition(i).findViewById(text)).getText().toString());
        }
        return out;
    }

    private static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        // Only shown TextViews add their text. Hidden ones add nothing, and ViewGroups are
        // searched recursively.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private <T extends Fragment> T waitTop(Class<T> type) {
        // The top screen is the fragment in R.id.container, and the wait lasts until it has the
        // wanted class.
        TestSupport.waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** The fragment's own view of that id (its tabs have views of the same ids). */
    private static View own(Fragment fragment, int id) {
        // Only the root's direct children are checked, so views with the same id inside the tabs
        // are ignored.
        ViewGroup root = (ViewGroup) fragment.getView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    private static Fragment child(Fragment parent) {
        // The details tabs live in R.id.layout of the parent's child fragment manager.
        return parent.getChildFragmentManager().findFragmentById(R.id.layout);
    }

    private static void handle(ShadowPackageManager packages, ComponentName app, String action, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        // Activities started with an implicit intent resolve only if they declare
        // CATEGORY_DEFAULT, so the fake handlers add it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addActivityIfNotPresent(app);
        packages.addIntentFilterForActivity(app, filter);
    }

    /** Adds n copies of the first pool to section 1, named "Extra 0"... */
    private static void addPools(int n) {
        JsonArray entities = TestSupport.server().state.data.getAsJsonArray("entities");
        for (int i = 0; i < n; i++) {
            // deepCopy keeps edits to the copy off entity 0. The ids 100, 101 and so on stay apart
            // from the seeded ids.
            JsonObject e = entities.get(0).getAsJsonObject().deepCopy();
            e.addProperty("id", String.valueOf(100 + i));
            e.addProperty("name_ar", "Extra " + i);
            entities.add(e);
        }
    }

    /** A confirmed reservation or a closed period of the entity on day. */
    private static void block(String list, String entity, LocalDate day, String period) {
        JsonObject o = new JsonObject();
        // The id is "9" followed by the entity id, so entity "4" gives "94". The date uses
        // LocalDate's ISO form.
        o.addProperty("id", "9" + entity);
        o.addProperty("entity_id", entity);
        o.addProperty("date", day.toString());
        o.addProperty("period", period);
        o.addProperty("status", "confirmed");
        TestSupport.server().state.data.getAsJsonArray(list).add(o);
    }
}
