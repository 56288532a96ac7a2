/*
 * Pays a reservation total inside a WebView, reusing the payRemainReservation presenter and the
 * activity_payment2 layout. onCreate reads the ids, total and type from the intent and requests a
 * link through onPaymentReservationClicked, and onPaymentSuccess loads it. MyWebViewClient passes
 * the tap_id from a redirect_url navigation to the presenter for a result check. On success the
 * WebView is hidden and a popup's OK button restarts MainActivity as a fresh task, with extras
 * that say which screen to show. Failures become error toasts.
 */
package com.velleren.barayhna.ui.activity.reservationPayment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.responses.PaymentLinkResponse;
import com.velleren.barayhna.ui.activity.main.MainActivity;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentContract;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentPresenter;

import es.dmoral.toasty.Toasty;

public class PaymentActivity3 extends AppCompatActivity implements PaymentContract.PaymentView {

    WebView webView;

    private PaymentContract.PaymentPresenter presenter;
    ProgressBar progressBar;
    /**
     * Intent extras. typeId is never sent to the server; it is handed to MainActivity only after a
     * successful check.
     */
    String reservation_id,payment_id,total,type,typeId;
    PopupWindow popupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment2);
        reservation_id = getIntent().getStringExtra("reservation_id");
        payment_id =getIntent().getStringExtra("pay_id");
        total =getIntent().getStringExtra("total");
        type =getIntent().getStringExtra("type");
        typeId =getIntent().getStringExtra("typeId");
        webView = (WebView) findViewById(R.id.pdf);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        presenter = new PaymentPresenter(this, this);
        // No entity id is sent, so the presenter uses its pay_reservation request; "BHD" is a
        // fixed currency code.
        presenter.onPaymentReservationClicked(total,"BHD",reservation_id,type,payment_id);
    }

    @Override
    public void onPaymentSuccess(PaymentLinkResponse paymentLinkResponse) {
        // Reached only for a response whose success flag is true, so the transaction URL is the
        // payment page.
        webView.loadUrl(paymentLinkResponse.getTransaction().getUrl());
        // Later navigations from that page pass through MyWebViewClient, which watches for the
        // redirect.
        webView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void displayError(String message) {
        Toasty.error(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentFailure(String message) {
        Toasty.error(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCheckResultSuccess(String order_id) {
        // The payment page is hidden before the popup appears over the screen.
        webView.setVisibility(View.GONE);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.message_popup, null);

// create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        popupWindow = new PopupWindow(popupView, width, height, focusable);
        Button ok =  popupView.findViewById(R.id.ok);
        TextView text =  popupView.findViewById(R.id.text);
        text.setText(getResources().getString(R.string.sucuss));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent starterIntent =  new Intent(getApplicationContext(), MainActivity.class);
                // If type is "1", MainActivity is sent to a receipt for typeId. Any other value,
                // null included, sends it to a store view that also carries order_id. For example,
                // type "2" with order "55" gives type=store, order_id=55, plus typeId.
                if (type != null && type.equals("1"))
                {
                    starterIntent.putExtra("type","receipt");
                    starterIntent.putExtra("typeId",typeId);

                }
                else{
                    starterIntent.putExtra("type","store");
                    starterIntent.putExtra("order_id",order_id);
                    starterIntent.putExtra("typeId",typeId);

                }
                // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity
                // becomes its only activity and Back cannot return to this payment page.
                starterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                starterIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                starterIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                popupWindow.dismiss();
                startActivity(starterIntent);
            }
        });
// show the popup window
// which view you pass in doesn't matter, it is only used for the window token
        findViewById(R.id.container).post(new Runnable() {
            public void run() {
                popupWindow.showAtLocation((View) findViewById(R.id.container), Gravity.CENTER, 0, 0);
            }
        });

    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.d("kkkk",url);
            // Loading the URL by hand and returning true keeps every navigation inside this
            // WebView.
            webView.loadUrl(url);
            // The URL is lowercased before the test, so redirect_url matches in any letter case.
            if (url.toLowerCase().contains("redirect_url".toLowerCase())) {
                Uri uri = Uri.parse(url);
                // Null when the URL has no tap_id; even then it is passed to the presenter.
                String tapId =  uri.getQueryParameter("tap_id");
                Log.d("tap_idddd",tapId + "   ");
                presenter.onCheckResultClicked(tapId);
            }
            if (url.toLowerCase().contains("Success.php?".toLowerCase())) {

            }
            return true;

        }
    }
}
