/*
 * Pays the remaining balance of a reservation inside a WebView. onCreate reads the ids, amount and
 * type from the launching intent and asks the presenter for a payment link, and the presenter
 * answers through the PaymentView callbacks. onPaymentSuccess loads the returned URL.
 * MyWebViewClient then watches navigations for a redirect carrying tap_id and hands it back to the
 * presenter for a result check. A successful check shows a popup whose OK button restarts
 * MainActivity as a fresh task, and every failure becomes an error toast.
 */
package com.velleren.barayhna.ui.activity.payRemainReservation;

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

import es.dmoral.toasty.Toasty;

public class PaymentActivity2 extends AppCompatActivity implements PaymentContract.PaymentView {

    WebView webView;

    private PaymentContract.PaymentPresenter presenter;
    ProgressBar progressBar;
    /**
     * Raw intent extras: getStringExtra leaves any of them null when the launcher did not supply
     * it, and they are forwarded to the presenter as they are.
     */
    String reservation_id,payment_id,remain,type,entity_id;
    /**
     * Kept as a field so the OK button listener, which runs later, can dismiss the popup it
     * belongs to.
     */
    PopupWindow popupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment2);
        reservation_id = getIntent().getStringExtra("reservation_id");
        payment_id =getIntent().getStringExtra("pay_id");
        remain =getIntent().getStringExtra("remain");
        type =getIntent().getStringExtra("type");
        entity_id =getIntent().getStringExtra("entity_id");
        webView = (WebView) findViewById(R.id.pdf);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        presenter = new PaymentPresenter(this, this);
        // Starts the request on every creation of the activity; "BHD" is sent as a fixed currency
        // code alongside the amount taken from remain.
        presenter.onPaymentClicked(remain,"BHD",reservation_id,type,payment_id,entity_id);
    }

    @Override
    public void onPaymentSuccess(PaymentLinkResponse paymentLinkResponse) {
        // The presenter calls this only for a response whose success flag is true, so the
        // transaction URL is the payment page to show.
        webView.loadUrl(paymentLinkResponse.getTransaction().getUrl());
        // From here on, navigations from the page pass through MyWebViewClient so the redirect can
        // be spotted.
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
            // Both sides are lowercased, so the match ignores case: a URL containing REDIRECT_URL
            // also triggers the check.
            if (url.toLowerCase().contains("redirect_url".toLowerCase())) {
                Uri uri = Uri.parse(url);
                // getQueryParameter returns null when the URL has no tap_id, and that null is
                // still passed to the presenter.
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
