/*
 * Drives the store and ordering flows through MainActivity and its fragments under Robolectric. It
 * seeds and reads the in-memory records of TestSupport's server through State. setUp resets that
 * server and moves two products' discount windows around today. Each test then logs in or stays a
 * guest, navigates by clicking views, and waits with TestSupport.waitFor, because server replies
 * land asynchronously. Assertions cover both what the screen shows and what the server records now
 * hold. The field main is reassigned by client and openCart and read by most helpers, so it must
 * be set before they run.
 */
package com.velleren.barayhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velleren.barayhna.ui.activity.base.HostActivity;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.barayhna.ui.activity.reservationPayment.PaymentActivity3;
import com.velleren.barayhna.ui.fragments.address.AddAddressFragment;
import com.velleren.barayhna.ui.fragments.address.AddressFragment;
import com.velleren.barayhna.ui.fragments.checkout.CheckoutFragment;
import com.velleren.barayhna.ui.fragments.orders.MyOrders;
import com.velleren.barayhna.ui.fragments.orders.OrderDetails;
import com.velleren.barayhna.ui.fragments.store.CartFragment;
import com.velleren.barayhna.ui.fragments.store.StoreFragment;
import com.velleren.barayhna.ui.fragments.store.StoreProductDetails;
import com.velleren.barayhna.ui.fragments.store.StoreProductsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.State;

/** The store, the cart, addresses, checkout and payment, purchase orders and reorder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StoreJobsTest {
    /**
     * Records of the server the app talks to. Tests add rows here directly and read them back to
     * check what the app sent.
     */
    private State state;
    /**
     * The activity that helpers search and click in. It is set by a test, client or openCart
     * before any helper that reads it.
     */
    private HostActivity main;

    @Before
    public void setUp() {
        // Runs before the server's state is fetched, so every test starts from the seeded records.
        TestSupport.reset();
        state = TestSupport.server().state;
        // The seeded discounts run over fixed dates: let them run from yesterday for a month.
        for (String id : new String[]{"1", "5"}) {
            // The discounted and struck-through prices that j23 asserts need a discount window
            // that includes today.
            state.find("products", "id", id).addProperty("discount_from", LocalDate.now().minusDays(1).toString());
            state.find("products", "id", id).addProperty("discount_to", LocalDate.now().plusDays(30).toString());
        }
    }

    @Test
    public void j23TheStoreShowsTheClientsCategoriesACategorysProductsAndAProductsDetails() {
        main = client();
        RecyclerView categories = openStore();
        // The client sees exactly two categories, in this order.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("مستلزمات المسابح", text(row(categories, 0), R.id.txtview_item_title));
        assertEquals("وجبات خفيفة", text(row(categories, 1), R.id.txtview_item_title));
        row(categories, 0).performClick();
        RecyclerView products = list(StoreProductsFragment.class, R.id.store_recycler);
        assertEquals(2, products.getAdapter().getItemCount());
        // The first product of the first category. Its price line shows the discounted amount.
        View ring = row(products, 0);
        assertEquals("عوامة سباحة", text(ring, R.id.txt_title));
        assertEquals(bhd("4.000"), text(ring, R.id.txt_price_discount));

        ring.performClick();
        // The product page replaces the list in R.id.container, so the wait checks the fragment
        // class rather than a view id.
        TestSupport.waitFor(() -> shown() instanceof StoreProductDetails);
        assertEquals("عوامة سباحة", text(main.getWindow().getDecorView(), R.id.product_title));
        // The details page shows the seller's name and phone number.
        assertEquals("Blue Water Trading", text(main.getWindow().getDecorView(), R.id.buyer_name_txt));
        assertEquals("17111222", text(main.getWindow().getDecorView(), R.id.buyer_phone_txt));
        assertTrue(main.findViewById(R.id.buyer_phone_txt).isShown());
        assertEquals(bhd("4.000"), text(main.getWindow().getDecorView(), R.id.product_price));
        TextView before = main.findViewById(R.id.product_price_before);
        assertEquals(bhd("5.000"), before.getText().toString());
        // The old price must carry the strike-through paint flag, not just a different text.
        assertTrue((before.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Starting from 1, two increments and one decrement give 1 → 2 → 3 → 2.
        for (int id : new int[]{R.id.plus, R.id.plus, R.id.minus}) {
            main.findViewById(id).performClick();
        }
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.quantity_num));
        // Three decrements from 2 would reach -1, yet the count reads 1, so minus stops at one.
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.minus).performClick();
        }
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.quantity_num));
    }

    @Test
    public void j23AnOwnerSeesTheOwnersCategories() {
        // The owner reaches the store through More's reservation entry, and the owner's second
        // category differs from the client's.
        main = TestSupport.owner("36667777", "owner123");
        main.findViewById(R.id.navigation_more).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.reservation_layout) != null);
        main.findViewById(R.id.reservation_layout).performClick();
        RecyclerView categories = list(StoreFragment.class, R.id.store_recycler);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("مستلزمات المسابح", text(row(categories, 0), R.id.txtview_item_title));
        assertEquals("مواد التنظيف", text(row(categories, 1), R.id.txtview_item_title));
    }

    @Test
    public void j24AGuestMustLogInFirstToAdd() {
        // Built without a login intent, so the activity runs as a guest.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(openStore(), 0).performClick();
        RecyclerView products = list(StoreProductsFragment.class, R.id.store_recycler);
        // Adding from the list as a guest only raises the login_first toast and leaves the add
        // button shown.
        row(products, 0).findViewById(R.id.add).performClick();
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(products, 0).findViewById(R.id.add).getVisibility());
        row(products, 0).performClick();
        TestSupport.waitFor(() -> shown() instanceof StoreProductDetails);
        // Cleared so the next assertion sees the toast from the details screen, not the one from
        // the list.
        ShadowToast.reset();
        main.findViewById(R.id.addtocart).performClick();
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        // Neither add attempt reached the server, so no cart line exists.
        assertEquals(0, state.list("carts").size());
    }

    @Test
    public void j24AddingFromTheListAndTheDetailsFillsTheCartAndTheBadgeFollows() {
        main = client();
        // Opens the second category, whose first row is product 4; the waits below poll that
        // product's server quantity.
        row(openStore(), 1).performClick();
        RecyclerView products = list(StoreProductsFragment.class, R.id.store_recycler);
        row(products, 0).findViewById(R.id.add).performClick();
        // Waits until both the server line and the cart badge read 1, since the update arrives
        // asynchronously.
        TestSupport.waitFor(() -> quantity("4") == 1 && "1".equals(text(main.getWindow().getDecorView(), R.id.quantity)));
        assertEquals("تم تحديث السلة", dialogText(R.id.txt1));
        // Records the dialog count before the increment, so the wait below can tell that a new
        // dialog appeared rather than the earlier one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        row(products, 0).findViewById(R.id.plus).performClick();
        TestSupport.waitFor(() -> quantity("4") == 2 && ShadowDialog.getShownDialogs().size() > dialogs);
        row(products, 0).findViewById(R.id.minus).performClick();
        // Declining the decrease keeps the row at 2.
        answer(false);
        TestSupport.waitFor(() -> "2".equals(text(row(products, 0), R.id.quantity)));
        row(products, 0).findViewById(R.id.minus).performClick();
        assertEquals(main.getString(R.string.delete_cart), dialogText(R.id.txt));
        // Confirming this time drops the server quantity from 2 to 1 and shows the deleted
        // message.
        answer(true);
        TestSupport.waitFor(() -> quantity("4") == 1 && main.getString(R.string.deleted_successfully).equals(dialogText(R.id.txt1)));

        row(products, 1).performClick();
        TestSupport.waitFor(() -> shown() instanceof StoreProductDetails);
        main.findViewById(R.id.plus).performClick();
        // Plus raises the details quantity to 2 before adding, so product 5's server line starts
        // at 2.
        main.findViewById(R.id.addtocart).performClick();
        TestSupport.waitFor(() -> quantity("5") == 2);
        // Going back must refresh the list screen's badge to 2.
        main.onBackPressed();
        TestSupport.waitFor(() -> shown() instanceof StoreProductsFragment && "2".equals(text(main.getWindow().getDecorView(), R.id.quantity)));
    }

    @Test
    public void j25TheCartShowsLinesAndSummaryAndEachChangeAsksFirst() {
        // Cart lines are seeded straight into the server, bypassing the store screens: product 1
        // twice and product 4 once.
        cartLine("1", 2);
        cartLine("4", 1);
        RecyclerView lines = openCart();
        assertEquals(2, lines.getAdapter().getItemCount());
        View root = main.getWindow().getDecorView();
        assertEquals("2", text(root, R.id.quantity));
        // The summary figures add up: 12.000 − 2.000 + 1.000 + 1.000 + 0.240 = 12.240.
        assertEquals("12.000 BHD", text(root, R.id.total));
        assertEquals("2.000 BHD", text(root, R.id.discount_value));
        assertEquals("1.000 BHD", text(root, R.id.vat_value));
        assertEquals("1.000 BHD", text(root, R.id.delivery));
        assertEquals("0.240 BHD", text(root, R.id.fees_txt));
        assertEquals("12.240 BHD", text(root, R.id.net_total));

        row(lines, 0).findViewById(R.id.plus).performClick();
        // Raising product 1 to 3 updates the server line and recomputes the net total, and the
        // wait polls for both together.
        TestSupport.waitFor(() -> quantity("1") == 3 && "16.728 BHD".equals(text(main.getWindow().getDecorView(), R.id.net_total)));
        // list() is called again at each step instead of reusing lines, so each step acts on the
        // RecyclerView the cart fragment shows now.
        row(list(CartFragment.class, R.id.store_recycler), 0).findViewById(R.id.minus).performClick();
        answer(false);
        TestSupport.waitFor(() -> "3".equals(text(row(list(CartFragment.class, R.id.store_recycler), 0), R.id.quantity)));
        row(list(CartFragment.class, R.id.store_recycler), 1).findViewById(R.id.delete).performClick();
        assertEquals(main.getString(R.string.delete_item_cart), dialogText(R.id.txt));
        answer(false);
        // Declining the delete leaves both server lines in place. This is checked at once, without
        // waiting.
        assertEquals(2, state.list("carts").size());
        row(list(CartFragment.class, R.id.store_recycler), 1).findViewById(R.id.delete).performClick();
        answer(true);
        TestSupport.waitFor(() -> state.list("carts").size() == 1 && list(CartFragment.class, R.id.store_recycler).getAdapter().getItemCount() == 1);

        // Emptying the cart replaces the summary with the shop_now prompt and hides rel2.
        main.findViewById(R.id.txt_delete_all).performClick();
        assertEquals(main.getString(R.string.empty_cart), dialogText(R.id.txt));
        answer(true);
        TestSupport.waitFor(() -> main.findViewById(R.id.shop_now).isShown());
        assertEquals(0, state.list("carts").size());
        assertEquals(View.GONE, main.findViewById(R.id.rel2).getVisibility());
        main.findViewById(R.id.shop_now).performClick();
        // shop_now leads back to the category list.
        TestSupport.waitFor(() -> shown() instanceof StoreFragment);
    }

    @Test
    public void j26AddressesAreListedAddedEditedDeletedAndATapGoesOnToCheckout() {
        // One line, so the cart's button can go on to addresses.
        cartLine("2", 1);
        openAddresses();
        RecyclerView addresses = list(AddressFragment.class, R.id.store_recycler);
        assertEquals(1, addresses.getAdapter().getItemCount());
        // The seeded client has one address, titled Home.
        assertEquals("Home", text(row(addresses, 0), R.id.txtview_title));

        // The id btn_login serves as the add button on the list and as the save button on the
        // form.
        main.findViewById(R.id.btn_login).performClick();
        TestSupport.waitFor(() -> shown() instanceof AddAddressFragment);
        type(R.id.address_type, "Office");
        type(R.id.region, "Seef");
        type(R.id.block, "428");
        type(R.id.edittxt_address, "Road 12");
        type(R.id.edittxt_building, "77");
        type(R.id.edittxt_flat, "3");
        main.findViewById(R.id.btn_login).performClick();
        // The wait needs both the return to the list and a second row.
        TestSupport.waitFor(() -> shown() instanceof AddressFragment && list(AddressFragment.class, R.id.store_recycler).getAdapter().getItemCount() == 2);
        assertEquals("تمت إضافة العنوان", ShadowToast.getTextOfLatestToast());
        // The new address gets id 2 from the server's counter and belongs to client 1, the client
        // that is logged in.
        JsonObject office = state.find("addresses", "client_address_id", "2");
        assertEquals("1", office.get("client_id").getAsString());
        assertEquals("Seef", office.get("region").getAsString());
        assertEquals("Office", office.get("type_name").getAsString());

        // Editing opens the same form, prefilled from the stored address.
        row(list(AddressFragment.class, R.id.store_recycler), 1).findViewById(R.id.imgview_edit).performClick();
        TestSupport.waitFor(() -> shown() instanceof AddAddressFragment);
        assertEquals("Seef", ((EditText) main.findViewById(R.id.region)).getText().toString());
        type(R.id.edittxt_building, "78");
        main.findViewById(R.id.btn_login).performClick();
        // office is the live server record, so its building field changes in place once the update
        // lands. type_name must survive the edit.
        TestSupport.waitFor(() -> "78".equals(office.get("building").getAsString()) && shown() instanceof AddressFragment);
        assertEquals("Office", office.get("type_name").getAsString());

        row(list(AddressFragment.class, R.id.store_recycler), 1).findViewById(R.id.imgview_delete).performClick();
        // Deleting asks first, using the delete_address text.
        assertEquals(main.getString(R.string.delete_address), dialogText(R.id.txt));
        answer(true);
        TestSupport.waitFor(() -> state.list("addresses").size() == 1 && list(AddressFragment.class, R.id.store_recycler).getAdapter().getItemCount() == 1);

        // Tapping the remaining row selects it as the delivery address and opens checkout.
        row(list(AddressFragment.class, R.id.store_recycler), 0).performClick();
        TestSupport.waitFor(() -> shown() instanceof CheckoutFragment);
        // The checkout address line starts with the seeded address's region and block.
        assertTrue(text(main.getWindow().getDecorView(), R.id.txtview_address).startsWith(main.getString(R.string.region) + ": Saar, " + main.getString(R.string.block) + ": 527"));
    }

    @Test
    public void j27CashNeedsAMethodThenADateAndTimeAndPlacesTheOrder() {
        cartLine("2", 1);
        cartLine("4", 2);
        openCheckout();
        View root = main.getWindow().getDecorView();
        // These are the labels of the two payment options.
        assertEquals("نقداً", text(root, R.id.txt_cash));
        assertEquals("بطاقة الخصم", text(root, R.id.txt_debit));
        assertEquals("7.500 BHD", text(root, R.id.total));
        assertEquals("9.435 BHD", text(root, R.id.net_total));
        // Submitting with no method chosen only raises the choose_payment toast.
        main.findViewById(R.id.btn_login).performClick();
        assertEquals(main.getString(R.string.choose_payment), ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.cash).performClick();
        pickToday();
        // With a method and a date but no time, the toast becomes choose_date_time.
        main.findViewById(R.id.btn_login).performClick();
        assertEquals(main.getString(R.string.choose_date_time), ShadowToast.getTextOfLatestToast());
        pickTime();
        // Only the seeded order exists, so neither refused submission reached the server.
        assertEquals(1, state.list("orders").size());

        main.findViewById(R.id.btn_login).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // A cash order restarts MainActivity with the task cleared.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("تم إرسال طلبك", ShadowToast.getTextOfLatestToast());
        // The new order gets id 2, and its cart_id joins the two cart lines' ids with a comma.
        JsonObject order = state.find("orders", "order_id", "2");
        assertEquals("1,2", order.get("cart_id").getAsString());
        // payment_id 1 matches the cash choice.
        assertEquals("1", order.get("payment_id").getAsString());
        assertEquals("1", order.get("client_address_id").getAsString());
        assertEquals("9.435", order.get("net_price").getAsString());
        assertEquals(LocalDate.now().toString(), order.get("order_date").getAsString());
        // The 17:30 set in pickTime is stored in 12-hour form with a spaced colon.
        assertEquals("05 : 30 PM", order.get("order_time").getAsString());
        // Placing the order empties the server cart.
        assertEquals(0, state.list("carts").size());
    }

    @Test
    public void j27ACardGoesThroughThePaymentStandInAndOnceTestCodePaysItOpensOrderDetails() {
        cartLine("4", 1);
        openCheckout();
        main.findViewById(R.id.debit).performClick();
        pickToday();
        pickTime();
        // A card order opens the payment activity instead of MainActivity.
        main.findViewById(R.id.btn_login).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity3.class.getName(), pay.getComponent().getClassName());
        assertEquals("3.264", pay.getStringExtra("total"));
        // reservation_id carries the new order's id, 2.
        assertEquals("2", pay.getStringExtra("reservation_id"));
        assertEquals("2", pay.getStringExtra("type"));

        // Robolectric does not launch started activities, so the payment activity is built from
        // the intent the checkout started.
        PaymentActivity3 payment = Robolectric.buildActivity(PaymentActivity3.class, pay).setup().get();
        WebView web = payment.findViewById(R.id.pdf);
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The server records a transaction for order 2. Its tap_id appears in the address the
        // payment page loaded.
        JsonObject tx = state.find("transactions", "ref_id", "2");
        assertEquals("order", tx.get("kind").getAsString());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("tapPayment/pay.php?tap_id=" + tx.get("tap_id").getAsString()));
        String redirect = TestSupport.server().baseUrl() + "admin/tapPayment/redirect_url.php?tap_id=" + tx.get("tap_id").getAsString();
        // Passing the redirect address to the WebViewClient imitates the payment page finishing.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        // The absence of a popup cannot be polled for. The test waits one second of wall time,
        // then asserts that the unpaid transaction brought no popup and left is_paid at 0.
        long checked = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > checked);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals("0", state.find("orders", "order_id", "2").get("is_paid").getAsString());

        // Marking the transaction paid lets the next redirect succeed.
        tx.addProperty("paid", true);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(payment.getString(R.string.sucuss), text(popup.getContentView(), R.id.text));
        // OK on the success popup starts MainActivity with type store, and by then is_paid reads
        // 1.
        popup.getContentView().findViewById(R.id.ok).performClick();
        Intent back = shadowOf(payment).getNextStartedActivity();
        assertEquals("store", back.getStringExtra("type"));
        assertEquals("1", state.find("orders", "order_id", "2").get("is_paid").getAsString());
        // Building MainActivity from that intent opens order 2's details, still pending.
        main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        TestSupport.waitFor(() -> shown() instanceof OrderDetails && "#2".equals(text(main.getWindow().getDecorView(), R.id.order_id)));
        assertEquals(main.getString(R.string.pending), text(main.getWindow().getDecorView(), R.id.status));
    }

    @Test
    public void j28PurchasesListCurrentAndPreviousOrdersShowDetailsAndReorderRefillsTheCart() {
        // Copies seeded order 1 as order 2 with status and follow set to 0. Order 2 fills the
        // current tab while order 1 stays in the previous tab.
        JsonObject current = state.find("orders", "order_id", "1").deepCopy();
        current.addProperty("id", "2");
        current.addProperty("order_id", "2");
        current.addProperty("order_status", "0");
        current.addProperty("order_follow", "0");
        state.list("orders").add(current);
        main = client();
        main.findViewById(R.id.navigation_more).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.purchase_layout) != null);
        main.findViewById(R.id.purchase_layout).performClick();
        // The tabs are child fragments of MyOrders. The wait needs both their lists to have
        // adapters.
        TestSupport.waitFor(() -> shown() instanceof MyOrders && orders("1") != null && orders("2") != null);
        assertEquals(1, orders("1").getAdapter().getItemCount());
        assertEquals(main.getString(R.string.pending), text(row(orders("1"), 0), R.id.status));
        View last = row(orders("2"), 0);
        assertEquals(main.getString(R.string.delevired), text(last, R.id.status));
        // Order 1's price line holds the amount with currency, a dot, the item count 2 and the
        // items word.
        assertEquals(bhd("12.240") + " . 2 " + main.getString(R.string.items), text(last, R.id.price));

        last.performClick();
        TestSupport.waitFor(() -> shown() instanceof OrderDetails && "#1".equals(text(main.getWindow().getDecorView(), R.id.order_id)));
        assertEquals(main.getString(R.string.delevired), text(main.getWindow().getDecorView(), R.id.status));
        // btn_call on a delivered order reorders it: the server gets two cart lines and a
        // confirmation dialog appears.
        main.findViewById(R.id.btn_call).performClick();
        TestSupport.waitFor(() -> state.list("carts").size() == 2 && dialogText(R.id.txt1) != null);
        assertEquals("تمت إضافة المنتجات إلى السلة", dialogText(R.id.txt1));
        // The new lines copy the order's quantities: product 1 twice, product 4 once.
        assertEquals(2, quantity("1"));
        assertEquals(1, quantity("4"));

        main.onBackPressed();
        TestSupport.waitFor(() -> shown() instanceof MyOrders && orders("1") != null);
        row(orders("1"), 0).performClick();
        TestSupport.waitFor(() -> shown() instanceof OrderDetails && "#2".equals(text(main.getWindow().getDecorView(), R.id.order_id)));
        // A current order's details hide the reorder button.
        assertEquals(View.GONE, main.findViewById(R.id.btn_call).getVisibility());
    }

    /** amount followed by the currency, as the app shows prices. */
    private String bhd(String amount) {
        return amount + " " + main.getString(R.string.bhd);
    }

    /** The client, logged in, on the launcher. */
    private MainActivity client() {
        // Builds MainActivity from the intent TestSupport.login returns for the client's
        // credentials.
        return Robolectric.buildActivity(MainActivity.class, TestSupport.login("33334444", "client123", false)).setup().get();
    }

    private RecyclerView openStore() {
        main.findViewById(R.id.navigation_shop).performClick();
        // Waits only for the adapter, not for rows; row() lays those out.
        return list(StoreFragment.class, R.id.store_recycler);
    }

    private RecyclerView openCart() {
        // Replaces main with a freshly logged-in client, so cart lines seeded earlier are loaded
        // by the new activity.
        main = client();
        openStore();
        main.findViewById(R.id.rel_cart).performClick();
        return list(CartFragment.class, R.id.store_recycler);
    }

    private void openAddresses() {
        openCart();
        // From the cart, btn_login goes on to the address list.
        main.findViewById(R.id.btn_login).performClick();
        list(AddressFragment.class, R.id.store_recycler);
    }

    private void openCheckout() {
        openAddresses();
        row(list(AddressFragment.class, R.id.store_recycler), 0).performClick();
        // Checkout fills its labels and totals after loading. The wait holds until the cash label
        // has text and the net total ends with the currency.
        TestSupport.waitFor(() -> shown() instanceof CheckoutFragment && main.findViewById(R.id.txt_cash) != null
                && text(main.getWindow().getDecorView(), R.id.txt_cash).length() > 0 && text(main.getWindow().getDecorView(), R.id.net_total).endsWith("BHD"));
    }

    /** Taps today in the calendar popup, then OK. */
    private void pickToday() {
        main.findViewById(R.id.date_from).performClick();
        // The calendar opens as the latest dialog.
        Dialog calendar = ShadowDialog.getLatestDialog();
        // Taps the enabled cell whose text is today's day number.
        day(calendar.findViewById(R.id.calendarView), String.valueOf(LocalDate.now().getDayOfMonth())).performClick();
        calendar.findViewById(R.id.ok).performClick();
    }

    /** Sets 17:30 in the time popup, then OK. */
    private void pickTime() {
        main.findViewById(R.id.time_layout).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        TimePicker picker = time.findViewById(R.id.timePicker);
        // setHour takes 24-hour values: 17 is 5 PM, which order_time shows as 05 : 30 PM.
        picker.setHour(17);
        picker.setMinute(30);
        time.findViewById(R.id.ok).performClick();
    }

    /** The enabled day cell with the text under view. */
    private static View day(View view, String text) {
        // The search is depth-first and returns the first match, or null when none exists.
        // Disabled cells are passed over even when their number matches.
        if (view instanceof TextView && view.isEnabled() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = day(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void cartLine(String productId, int quantity) {
        JsonObject product = state.find("products", "id", productId);
        JsonObject line = new JsonObject();
        // The line's id and cart_id share the next carts id from the server state.
        String id = state.nextId("carts");
        line.addProperty("id", id);
        line.addProperty("cart_id", id);
        // Client 1 is the client that client() logs in as, the same id recorded on the address
        // added in j26.
        line.addProperty("client_id", "1");
        line.addProperty("product_id", productId);
        // Category and supplier are copied from the product record, so an unknown productId fails
        // here on a null product.
        line.addProperty("parent_category_id", product.get("category_id").getAsString());
        line.addProperty("brand_id", product.get("supplier_id").getAsString());
        line.addProperty("status", "0");
        line.addProperty("date", LocalDate.now().toString());
        line.addProperty("quantity", String.valueOf(quantity));
        state.list("carts").add(line);
    }

    /** The client's cart quantity of the product on the server, 0 when not in the cart. */
    private int quantity(String productId) {
        JsonObject line = state.find("carts", "product_id", productId);
        // Only the first line for the product is read, whichever client it belongs to.
        return line == null ? 0 : line.get("quantity").getAsInt();
    }

    private Fragment shown() {
        // Returns the fragment in R.id.container, or null before any is attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The filled list with the id once the fragment shows it. */
    private RecyclerView list(Class<? extends Fragment> fragment, int id) {
        // Waits only for an adapter, not for items, so callers check counts or rows themselves.
        TestSupport.waitFor(() -> fragment.isInstance(shown()) && main.findViewById(id) != null
                && ((RecyclerView) main.findViewById(id)).getAdapter() != null);
        return main.findViewById(id);
    }

    /** The filled orders list of the OrdersTab of type, or null. */
    private RecyclerView orders(String type) {
        for (Fragment tab : shown().getChildFragmentManager().getFragments()) {
            // Tabs are told apart by their type argument. A matching tab whose view is not created
            // yet is passed over, and the loop goes on.
            if (type.equals(tab.getArguments().getString("type")) && tab.getView() != null) {
                RecyclerView list = tab.getView().findViewById(R.id.orders_recycler);
                // Returns null until the adapter is set, which lets waitFor retry.
                return list.getAdapter() == null ? null : list;
            }
        }
        return null;
    }

    /** The row at position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1000 by 4000 px makes the RecyclerView bind rows
        // now. A position that does not fit in that space has no holder and fails here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing, so waits can poll before the dialog appears.
        return dialog == null || !dialog.isShowing() ? null : text(dialog.getWindow().getDecorView(), id);
    }

    /** Answers the latest confirmation: its "no" button carries the yes label and confirms. */
    private void answer(boolean yes) {
        // answer(false) clicks R.id.yes, which the tests expect to leave the cart and addresses
        // unchanged.
        ShadowDialog.getLatestDialog().findViewById(yes ? R.id.no : R.id.yes).performClick();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }
}
