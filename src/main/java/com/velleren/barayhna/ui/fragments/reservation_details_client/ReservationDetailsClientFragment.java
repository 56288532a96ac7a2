/*
 * Shows one client reservation and lets the client contact the pool, pay the remaining amount or
 * share a snapshot of the details. onResume asks the presenter for the reservation by type and id.
 * onGetReservationSuccess fills the views and keeps the payload, ids and remaining amount in
 * fields. The complete button opens a payment dialog and requests the payment methods.
 * onGetPaymentSuccess fills that dialog's slots, and the pay button forwards the stored fields to
 * PaymentActivity2. The share view in the host toolbar renders the details layout to a JPEG and
 * offers it through a chooser.
 */
package com.velleren.barayhna.ui.fragments.reservation_details_client;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentReservationDetailsClientBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.network.responses.PoolDatesResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.ui.activity.payRemainReservation.PaymentActivity2;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Objects;

public class ReservationDetailsClientFragment extends BaseFragment implements ReservationDetailsClientContract.resView {

    /**
     * Looked up in the host activity's layout, not in this fragment's binding, so the toolbar icon
     * it points to belongs to the activity.
     */
    TextView share;
    TextView fees_txt;
    String id;
    FragmentReservationDetailsClientBinding binding;
    ReservationDetailsClientPresenter presenter;
    /**
     * Last reservation delivered to onGetReservationSuccess, null until the first load arrives;
     * the WhatsApp, contact and complete handlers dereference it.
     */
    ReservationPayload item;
    String flag;
    String reservation_id;
    private APIService apiHelper;
    /**
     * These dialog widgets are reassigned each time the complete button opens a new payment
     * dialog, and onGetPaymentSuccess writes into whichever set was found last.
     */
    RelativeLayout cashRel, debitRel, creditRel, benfitRel;
    RadioButton Cash, Debit, Credit, Benfit;
    /**
     * Remaining amount string copied from the loaded reservation and forwarded unchanged to the
     * payment screen.
     */
    String remain;
    ImageView imgCash, imgDebit, imgCredit, imgBenfit;
    String entity_id;
    TextView txtCash,txtDebit,txtCredit,txtBenfit;
    /**
     * Id of the payment method checked in the open dialog; null means nothing is checked yet.
     */
    String payment_id;
    /**
     * Starts as the "type" argument but is replaced by the pool's type after each load, so later
     * reloads and payments use the server value.
     */
    String type;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReservationDetailsClientBinding.inflate(inflater, container, false);
        // The presenter calls back into this fragment through the resView methods below.
        presenter = new ReservationDetailsClientPresenter(getActivity(), this);
        share = getActivity().findViewById(R.id.share);

        // Without arguments, id, flag and type stay null and the reservation request in onResume
        // is made with nulls.
        if (getArguments() != null) {
            id = getArguments().getString("res");
            flag = getArguments().getString("flag");
            type = getArguments().getString("type");

        }


        // Both contact buttons are forced visible whatever the layout declares.
        binding.btnWhatsapp.setVisibility(View.VISIBLE);
        binding.btnContact.setVisibility(View.VISIBLE);



        binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PackageManager pm = getActivity().getPackageManager();
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // The pool's WhatsApp number is appended after a plus sign, so a stored value
                    // that already starts with one yields two; a null item throws here and lands
                    // in the catch below.
                    String text =  "https://api.whatsapp.com/send?phone=+"+item.getPoolInfo().getWhatsapp();

                    // Pinning the package keeps the link from opening in a browser; when the app
                    // is not installed resolveActivity returns null and the tap does nothing.
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse(text));
                    if (sendIntent.resolveActivity(pm) != null)
                        startActivity(sendIntent);

                } catch (Exception e) {
                    Log.e("ERROR WHATSAPP", e.toString());
                }
            }
        });

        binding.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialing happens only for a non-empty mobile number; ACTION_DIAL opens the dialer
                // with the number filled in and places no call itself.
                if(item.getPoolInfo().getMobile()!=null){
                    if(item.getPoolInfo().getMobile().length()>0){
                        android.net.Uri phone = Uri.parse("tel:" + item.getPoolInfo().getMobile());
                        Intent intent = new Intent(Intent.ACTION_DIAL, phone);
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                }

            }
        });

        binding.btnCompelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Payment methods are requested as the dialog opens, and the reply fills the
                // dialog views found just below.
                presenter.getPayment();
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.payment_popup);
                // A transparent window background lets the popup layout's own shape show instead
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                // Cleared on every open so a method chosen in an earlier dialog cannot be sent
                // with this one.
                payment_id = null;
                dialog.show();

                fees_txt = dialog.findViewById(R.id.fees_txt);
                txtCash = dialog.findViewById(R.id.txt_cash);
                txtDebit = dialog.findViewById(R.id.txt_debit);
                txtCredit = dialog.findViewById(R.id.txt_credit);
                txtBenfit = dialog.findViewById(R.id.txt_benfit);

                Cash = dialog.findViewById(R.id.cash);
                Debit = dialog.findViewById(R.id.debit);
                Credit = dialog.findViewById(R.id.credit);
                Benfit = dialog.findViewById(R.id.benfit);

                imgCash = dialog.findViewById(R.id.cash_image);
                imgDebit = dialog.findViewById(R.id.debit_image);
                imgCredit = dialog.findViewById(R.id.credit_image);
                imgBenfit = dialog.findViewById(R.id.benfit_image);

                cashRel = dialog.findViewById(R.id.cashRel);
                debitRel = dialog.findViewById(R.id.debitRel);
                creditRel = dialog.findViewById(R.id.creditRel);
                benfitRel = dialog.findViewById(R.id.benfitRel);
                Button pay = dialog.findViewById(R.id.pay);
                // Shows the localized note label, a space, then the reservation's fees text.
                fees_txt.setText(requireContext().getResources().getString(R.string.note) + " " + item.getFees_text());

                pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // payment_id holds the method checked in this dialog, and pay does nothing
                        // until one is checked. remain, reservation_id and entity_id come from the
                        // last reservation load.
                        if (payment_id == null) return;
                        Intent intent = new Intent(getContext(), PaymentActivity2.class);
                        intent.putExtra("remain", remain);
                        intent.putExtra("reservation_id", reservation_id);
                        intent.putExtra("type", type);
                        intent.putExtra("entity_id", entity_id);
                        intent.putExtra("pay_id", payment_id);
                        startActivity(intent);
                        dialog.dismiss();

                    }
                });
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The passed view only gets its drawing cache turned on; the bitmap itself is drawn
               // from binding.rel.
               takeScreenShot(getActivity().findViewById(R.id.container));
            }
        });

        apiHelper = APIServiceHelper.getInstance();

        // The request runs on the io scheduler and delivers on the main thread; on error or an
        // unsuccessful reply txtMsg keeps its layout text.
        apiHelper.getNote(SharedPrefsHelper.getInstance().getLanguage(getActivity())).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<PoolDatesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PoolDatesResponse dates) {
                if (dates != null) {
                    if (dates.getSuccess()) {
                        binding.txtMsg.setText(dates.getPayload().getNote());

                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


        return binding.getRoot();
    }

    /**
     * Draws binding.rel into a bitmap, writes it as full-quality JPEG into the app's external
     * pictures folder, then hands the file to shareScreenShot.
     */
    private void takeScreenShot(View view) {
        Date now = new Date();

        // Month-day-year with 12-hour time down to the second, so two shots in the same second get
        // the same name and the second overwrites the first.
        CharSequence sequence = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now);
        try {
            // getExternalFilesDir is app-specific storage, so writing here needs no storage
            // permission on API 19 and later.
            File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "FilShare");
            if (!file.exists())
                file.mkdir();
            String path = file + "/TrendOceans-" + sequence + ".jpeg";

            view.setDrawingCacheEnabled(true);

            // The size comes from binding.rel; if it has not been laid out yet, createBitmap
            // throws IllegalArgumentException for a zero width or height, which the IOException
            // catch does not handle.
            Bitmap bitmap = Bitmap.createBitmap(binding.rel.getWidth(), binding.rel.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            binding.rel.draw(canvas);

            File imageFile = new File(path);
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);

            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // Sharing runs only after the stream is flushed and closed, so the receiving app reads
            // the complete file.
            shareScreenShot(imageFile);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void shareScreenShot(File imageFile) {
        // getUriForFile throws IllegalArgumentException unless this authority names a configured
        // FileProvider whose paths cover the file.
        Uri uri = FileProvider.getUriForFile(Objects.requireNonNull(getContext()),
                "com.velleren.barayahna.provider", imageFile);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The app's store page address is attached as text alongside the image.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.velleren.barayahna");

        try {
            startActivity(Intent.createChooser(intent, "Share With"));
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app accepts an image/jpeg send.
            Toast.makeText(getActivity(), "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders the view onto a bitmap filled with its background, or white when it has none, and
     * passes the result to onClickApp aimed at a fixed package.
     */
    public void getBitMapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        onClickApp("com.velleren.poolbhr",returnedBitmap);

    }


    /**
     * Saves the bitmap to the MediaStore, then sends it to pkgName through a chooser; any failure,
     * including a missing package or a null insert result, is only logged.
     */
    public void onClickApp(String pkgName,Bitmap returnedBitmap) {
        PackageManager packageManager = getActivity().getPackageManager();
        Intent intent;

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            returnedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // The image is inserted before the package check below, so it is already in the
            // gallery even when the target app is not installed.
            Uri bitmapUri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), returnedBitmap, "Title", null));


            // throws when the target app is not installed
            packageManager.getPackageInfo(pkgName, PackageManager.GET_META_DATA);

            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.setPackage(pkgName);
            intent.putExtra(Intent.EXTRA_STREAM,bitmapUri);
            // The text extra carries the package name itself.
            intent.putExtra(Intent.EXTRA_TEXT, pkgName);
            getActivity().startActivity(Intent.createChooser(intent, "Share with"));

        } catch (Exception e) {
            Log.e("Error on sharing", e + " ");
        }
    }


    /**
     * Creates the fragment with no arguments, so callers must set "res", "flag" and "type"
     * themselves.
     */
    public static ReservationDetailsClientFragment newInstance() {
        return new ReservationDetailsClientFragment();
    }

    /**
     * Reloads on every resume, so returning from the payment screen refreshes the paid and
     * remaining amounts; all of this happens only while the host listener is attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.res_details));
            mListener.showShare();
            mListener.showBackIcon();
            presenter.getReservation(type, id);

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mListener != null) {
            // The share icon is hidden on both pause and stop and shown again only in onResume.
            mListener.hideShare();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        if (mListener != null) {
            mListener.hideShare();
        }
    }

    @Override
    public void onFlagZero() {

    }

    /**
     * Hides the spinner so a failed load does not leave it spinning, then shows the message as an
     * error toast.
     */
    @Override
    public void displayError(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        binding.progress.setVisibility(View.GONE);
        Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
    }




    /**
     * Slots map by list index: 0 cash, 1 debit, 2 credit, 3 benfit. A slot shows only when the
     * list holds its index and its display value is "1".
     */
    @Override
    public void onGetPaymentSuccess(PaymentResponse paymentResponse) {

        // The guard avoids Glide and view work once the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (paymentResponse != null) {

            // Each size check comes before the get call, so a list shorter than four fills only
            // the slots it covers.
            if (paymentResponse.getPayload().getPayment_methods().size() > 0) {
                if (paymentResponse.getPayload().getPayment_methods().get(0).getDisplay().equals("1")) {
                    cashRel.setVisibility(View.VISIBLE);
                    txtCash.setText(paymentResponse.getPayload().getPayment_methods().get(0).getTitle());
                    Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(0).getImage()).into(imgCash);
                    // The listener reads the id from the captured response when the box is
                    // checked. It unchecks the other three so only one method stays selected.
                    // Those unchecks reach their own listeners with false, and they do nothing.
                    Cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                payment_id = paymentResponse.getPayload().getPayment_methods().get(0).getId();

                                Debit.setChecked(false);
                                Credit.setChecked(false);
                                Benfit.setChecked(false);
                            }
                        }
                    });

                }
            }

            if (paymentResponse.getPayload().getPayment_methods().size() > 1) {
                if (paymentResponse.getPayload().getPayment_methods().get(1).getDisplay().equals("1")) {
                    debitRel.setVisibility(View.VISIBLE);
                    txtDebit.setText(paymentResponse.getPayload().getPayment_methods().get(1).getTitle());
                    Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(1).getImage()).into(imgDebit);
                    Debit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                payment_id = paymentResponse.getPayload().getPayment_methods().get(1).getId();
                                Cash.setChecked(false);
                                Credit.setChecked(false);
                                Benfit.setChecked(false);
                            }
                        }
                    });



                }
            }

            if (paymentResponse.getPayload().getPayment_methods().size() > 2) {
                if (paymentResponse.getPayload().getPayment_methods().get(2).getDisplay().equals("1")) {
                    creditRel.setVisibility(View.VISIBLE);
                    txtCredit.setText(paymentResponse.getPayload().getPayment_methods().get(2).getTitle());
                    Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(2).getImage()).into(imgCredit);
                    Credit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                payment_id = paymentResponse.getPayload().getPayment_methods().get(2).getId();
                                Cash.setChecked(false);
                                Debit.setChecked(false);
                                Benfit.setChecked(false);
                            }
                        }
                    });



                }
            }

            if (paymentResponse.getPayload().getPayment_methods().size() > 3) {
                if (paymentResponse.getPayload().getPayment_methods().get(3).getDisplay().equals("1")) {
                    benfitRel.setVisibility(View.VISIBLE);
                    txtBenfit.setText(paymentResponse.getPayload().getPayment_methods().get(3).getTitle());
                    Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(3).getImage()).into(imgBenfit);
                    Benfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                payment_id = paymentResponse.getPayload().getPayment_methods().get(3).getId();
                                Cash.setChecked(false);
                                Credit.setChecked(false);
                                Debit.setChecked(false);
                            }
                        }
                    });



                }
            }


        }

    }

    /**
     * Binds the payload to the views and stores the fields the contact, share and pay actions read
     * later.
     */
    @Override
    public void onGetReservationSuccess(ReservationPayload item) {

        // Guards the view updates after the activity has gone away.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (item != null) {

            binding.progress.setVisibility(View.GONE);
            binding.layout.setVisibility(View.VISIBLE);

            // Stored before any view is filled, so the click handlers see this reservation even if
            // a later line throws.
            this.item = item;
            reservation_id = item.getId();
            entity_id = item.getPoolInfo().getId();
            type = item.getPoolInfo().getType();

            // The close date is shown in txtName; null or empty fields in this block leave the
            // view's current text.
            if (item.getCloseDate()!=null){
                if (item.getCloseDate().length()>0){
                    binding.txtName.setText(item.getCloseDate());
                }
            }

            // The reservation id fills both txtPhone and txtResNum.
            if (item.getId()!=null){
                if (item.getId().length()>0){
                    binding.txtPhone.setText(item.getId());
                }
            }

            if (item.getEmail()!=null){
                if (item.getEmail().length()>0){
                    binding.txtEmail.setText(item.getEmail());

                }
            }
            if (item.getId()!=null){
                if (item.getId().length()>0){
                    binding.txtResNum.setText(item.getId());

                }
            }

            if (item.getEnterprise_name()!=null){
                if (item.getEnterprise_name().length()>0){
                    binding.txtEntity.setText(item.getEnterprise_name());

                }
            }



            if (item.getPoolInfo().getCode()!=null){
                if (item.getPoolInfo().getCode().length()>0){
                    binding.txtCode.setText(item.getPoolInfo().getCode());
                }
            }

            if (item.getInsurance()!=null){
                if (item.getInsurance().length()>0){
                    // Money values get a space and the R.string.bhd suffix, for example "5"
                    // becomes "5 " plus that string.
                    binding.txtInsurance.setText(item.getInsurance() + " " + getContext().getResources().getString(R.string.bhd));
                }
            }

            if (item.getNotes()!=null){
                if (item.getNotes().length()>0){
                    binding.txtNotes.setText(item.getNotes());
                }
            }
            // An empty or missing period hides the whole period row instead of leaving a blank
            // value.
            if (item.getPeriod()!=null && item.getPeriod().length()>0){
                binding.txtPeriod.setText(item.getPeriod());
            }
            else{
                binding.linPeriod.setVisibility(View.GONE);
            }

            if (item.getPayment_name()!=null){
                if (item.getPayment_name().length()>0){
                    binding.uu.setText(item.getPayment_name());

                }
            }
            if (item.getPrice()!=null){
                if (item.getPrice().length()>0){
                    binding.txtPrice.setText(item.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));

                }
            }

            if (item.getPaid()!=null){
                if (item.getPaid().length()>0){
                    binding.txtPaid.setText(item.getPaid() + " " + getActivity().getResources().getString(R.string.bhd));

                }
            }

            if (item.getRemain()!=null){
                if (item.getRemain().length()>0){
                    binding.txtRemain.setText(item.getRemain() + " " + getActivity().getResources().getString(R.string.bhd));
                }
            }
            // Assigned even when null or empty, so the pay button may forward a null remain.
            remain = item.getRemain();
        }

        // A null payload leaves the progress view showing and the layout hidden, since both are
        // switched only in the branch above.
        if (item == null) {
            return;
        }
        if (item.getLogo() != null) {
            // Glide loads the logo and signature images asynchronously into their views.
            Glide.with(getContext()).load(item.getLogo()).into(binding.logo);
        }

        if (item.getSignature() != null) {
            Glide.with(getContext()).load(item.getSignature()).into(binding.sign);
        }
        if(item.getComplete().equals("0")){

        }

    }

    /**
     * After the success toast, the listener pops this screen off the back stack.
     */
    @Override
    public void onDeleteReservationSuccess(String msg) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.success(getActivity(), msg, Toast.LENGTH_SHORT).show();
        if (mListener != null) {
            mListener.popBackStack();
        }

    }

    /**
     * Failure only shows the message and keeps the user on this screen.
     */
    @Override
    public void onDeleteReservationFailed(String msg) {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }
}
