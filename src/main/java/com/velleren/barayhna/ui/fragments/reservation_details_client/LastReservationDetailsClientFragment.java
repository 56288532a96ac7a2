/*
 * Shows the client's most recent reservation and lets the client contact the pool, share an image
 * of the details and start paying what remains. onResume asks the presenter for the last
 * reservation and shows a spinner. The presenter answers through the resView callbacks:
 * onGetReservationSuccess fills the layout and stores the ids and remaining amount that the pay
 * dialog later passes on, and onFlagZero repeats the same request one second later on the shared
 * Handler. The complete button opens a payment dialog and requests payment methods in the same
 * click, so onGetPaymentSuccess writes into views that this click looked up. A separate note
 * request made when the view is created writes its text into txtMsg.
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
import android.os.Handler;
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
import com.velleren.barayhna.network.models.PaymentPayload;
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

public class LastReservationDetailsClientFragment extends BaseFragment implements ReservationDetailsClientContract.resView {

    /**
     * Payment dialog rows, radio buttons, icons and labels, reassigned each time the complete
     * button opens a dialog; they are null before the first opening, and onGetPaymentSuccess
     * writes into whichever set was assigned last.
     */
    RelativeLayout cashRel,debitRel,creditRel,benfitRel;
    RadioButton Cash,Debit,Credit,Benfit;
    /**
     * remain, reservation_id and entity_id are copied from the loaded reservation and sent as
     * extras to PaymentActivity2, while payment_id holds the id of the method checked in the open
     * dialog.
     */
    String remain,reservation_id,entity_id,payment_id,type;
    ImageView imgCash,imgDebit,imgCredit,imgBenfit;
    FragmentReservationDetailsClientBinding binding;
    ReservationDetailsClientPresenter presenter;
    ReservationPayload item;
    /**
     * The Handler is bound to the looper of the thread that constructs the fragment; myRunnable is
     * the one pending retry, cancelled on destroy and whenever a reservation arrives.
     */
    Handler h = new Handler();
    Runnable myRunnable;
    TextView txtCash,txtDebit,txtCredit,txtBenfit,fees_txt;
    /**
     * Singleton service used here for the note request in onCreateView.
     */
    private APIService apiHelper;

    public LastReservationDetailsClientFragment() {
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending retry so it cannot call the presenter after the fragment is destroyed.
        if (h != null && myRunnable != null) {
            h.removeCallbacks(myRunnable);
        }



    }
/**
 * The share button belongs to the activity's layout, not this binding, so it is found through
 * getActivity(); the host shows it on resume and hides it on pause and stop.
 */
TextView share;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReservationDetailsClientBinding.inflate(inflater, container, false);
        presenter = new ReservationDetailsClientPresenter(getActivity(), this);
        share= getActivity().findViewById(R.id.share);
        // The typeId argument seeds the first last-reservation request in onResume; without
        // arguments type stays null until a reservation has loaded.
        if (getArguments()!=null){
            type = getArguments().getString("typeId");
        }
        binding.btnWhatsapp.setVisibility(View.VISIBLE);
        binding.btnContact.setVisibility(View.VISIBLE);
        binding.btnCompelete.setVisibility(View.VISIBLE);
        binding.btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception here, such as item not being loaded yet when the button is tapped,
                // is only logged, and if no activity resolves the intent nothing happens.
                try {

                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    // A '+' is put in front of the stored number, e.g. a stored 12345 becomes
                    // phone=+12345, and the intent is limited to the com.whatsapp package.
                    String url = "https://api.whatsapp.com/send?phone="+"+"+item.getPoolInfo().getWhatsapp();
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    }
                } catch (Exception e) {
                    Log.e("ERROR WHATSAPP",e.toString());
                }
            }
        });
        binding.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials only when the pool has a non-empty mobile number; ACTION_DIAL opens the
                // dialer with the number filled in instead of calling, so no call permission is
                // needed.
                if (item.getPoolInfo().getMobile() != null && item.getPoolInfo().getMobile().length() > 0) {
                    Uri number = Uri.parse("tel:" + item.getPoolInfo().getMobile());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(callIntent);
                    }
                }
            }
        });
        binding.btnCompelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity()!= null && !getActivity().isFinishing()) {
                    // Payment methods are requested before the dialog views exist;
                    // onGetPaymentSuccess needs the assignments below to have run before it fills
                    // them.
                    presenter.getPayment();

                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.payment_popup);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);



                    // Clears a method chosen in an earlier dialog so pay stays inert until the
                    // user checks one in this dialog.
                    payment_id = null;
                    dialog.show();

                    fees_txt=dialog.findViewById(R.id.fees_txt);
                    txtCash=dialog.findViewById(R.id.txt_cash);
                    txtDebit=dialog.findViewById(R.id.txt_debit);
                    txtCredit=dialog.findViewById(R.id.txt_credit);
                    txtBenfit=dialog.findViewById(R.id.txt_benfit);

                    Cash=dialog.findViewById(R.id.cash);
                    Debit=dialog.findViewById(R.id.debit);
                    Credit=dialog.findViewById(R.id.credit);
                    Benfit=dialog.findViewById(R.id.benfit);

                    imgCash=dialog.findViewById(R.id.cash_image);
                    imgDebit=dialog.findViewById(R.id.debit_image);
                    imgCredit=dialog.findViewById(R.id.credit_image);
                    imgBenfit=dialog.findViewById(R.id.benfit_image);

                    cashRel=dialog.findViewById(R.id.cashRel);
                    debitRel=dialog.findViewById(R.id.debitRel);
                    creditRel=dialog.findViewById(R.id.creditRel);
                    benfitRel=dialog.findViewById(R.id.benfitRel);

                    Button button = (Button) dialog.findViewById(R.id.pay);

                    // The note text is the localized note label, a space, then the reservation's
                    // fees text, so item must already be loaded when the dialog opens.
                    fees_txt.setText(requireContext().getResources().getString(R.string.note) + " " + item.getFees_text());


                    // payment_id holds the method checked in this dialog, and pay does nothing
                    // until one is checked; remain and the ids come from the last loaded reservation.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (payment_id == null) return;
                            Intent intent = new Intent(getContext(), PaymentActivity2.class);
                            intent.putExtra("remain",remain);
                            intent.putExtra("reservation_id",reservation_id);
                            intent.putExtra("type",type);
                            intent.putExtra("entity_id",entity_id);
                            intent.putExtra("pay_id",payment_id);
                            startActivity(intent);
                            dialog.dismiss();


                        }
                    });
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container view passed in only gets its drawing cache turned on; the image
                // itself is drawn from binding.rel.
                takeScreenShot(getActivity().findViewById(R.id.container));

            }
        });
        apiHelper = APIServiceHelper.getInstance();
        // Fetches a note in the user's saved language on an IO thread and shows it on the main
        // thread; a null or unsuccessful response, or an error, leaves txtMsg unchanged.
        apiHelper.getNote(SharedPrefsHelper.getInstance().getLanguage(getActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PoolDatesResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PoolDatesResponse poolDatesResponse) {
                        if (poolDatesResponse!=null){
                            if (poolDatesResponse.getSuccess()){
                                binding.txtMsg.setText(poolDatesResponse.getPayload().getNote());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                }

        );
        return binding.getRoot();
    }

    /**
     * Draws binding.rel into a bitmap, writes it as a JPEG into a FilShare folder under the app's
     * external Pictures directory and hands the file to shareScreenShot; an IOException is printed
     * and nothing is shared.
     */
    private void takeScreenShot(View view) {
        // The file name carries month-day-year and a 12-hour time to the second, so screenshots
        // taken in different seconds get different files.
        CharSequence now = DateFormat.format("MM-dd-yyyy_hh:mm:ss", new Date());
        try{
            File fileDir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) , "FilShare");
            // If the folder cannot be made, opening the output stream below throws and ends in the
            // catch.
            if(!fileDir.exists()){
                fileDir.mkdir();
            }
            String mPath = fileDir.toString() + "/" + "TrendOceans-" + now + ".jpeg";
            view.setDrawingCacheEnabled(true);
            // The bitmap matches rel's current size at 4 bytes a pixel, e.g. 1080 by 2000 takes
            // about 8.6 MB.
            Bitmap bitmap = Bitmap.createBitmap(binding.rel.getWidth(), binding.rel.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.rel.draw(canvas);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the top of JPEG's 0 to 100 quality range.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            shareScreenShot(imageFile);
        }catch (IOException e){
            e.printStackTrace();
        }
    }
    /**
     * Wraps the file in a content URI from the app's FileProvider so a receiving app can read it,
     * then offers an ACTION_SEND chooser with the image and a fixed text; getUriForFile throws if
     * the authority or path does not match a provider declared for the app, and a missing target
     * activity shows a toast instead.
     */
    private void shareScreenShot(File imageFile) {
        Uri uri = FileProvider.getUriForFile(Objects.requireNonNull(getContext()),"com.velleren.barayahna.provider", imageFile);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.velleren.barayahna");
        try {
            startActivity(Intent.createChooser(intent, "Share With"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies a view into a bitmap of its own size, painting its background or plain white first,
     * then passes the bitmap to onClickApp with a fixed package name.
     */
    public void getBitMapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        onClickApp("com.velleren.poolbhr",returnedBitmap);
    }
    /**
     * Inserts the bitmap into the shared image store through MediaStore, confirms appName is
     * installed and sends the image URI to that package through a chooser. Because the insert runs
     * first, the image stays stored even when the package check throws; every failure, including a
     * null insert result, is only logged.
     */
    public void onClickApp(String appName,Bitmap bitmap) {
        PackageManager pm = getActivity(). getPackageManager();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);


            Uri bitmapUri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "Title", null));
            // throws if the target app is not installed
            pm.getPackageInfo(appName,PackageManager.GET_META_DATA);
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("image/*");
            waIntent.setPackage(appName);
            waIntent.putExtra(Intent.EXTRA_STREAM,bitmapUri);
            waIntent.putExtra(Intent.EXTRA_TEXT,appName);
                getActivity().startActivity(Intent.createChooser(waIntent, "Share with"));
            }  catch (Exception e) {
            Log.e("Error on sharing", e + " ");

        }
    }

    /**
     * Builds the fragment without arguments, so type stays null and the first last-reservation
     * request goes out with a null type.
     */
    public static LastReservationDetailsClientFragment newInstance() {
        return new LastReservationDetailsClientFragment();
    }

    /**
     * Each resume with a host listener attached requests the last reservation again using the
     * current type and shows the spinner until a callback hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.res_details));
            mListener.showShare();
            mListener.showBackIcon();
            presenter.getLastReservation(type);
            binding.progress.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mListener != null)
            mListener.hideShare();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mListener != null)
            mListener.hideShare();
    }

    /**
     * Method i gets its row only when the list holds it and its display flag is "1".
     */
    @Override
    public void onGetPaymentSuccess(PaymentResponse paymentResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (paymentResponse != null) {
                // Index 0 feeds the Cash row, 1 Debit, 2 Credit and 3 Benfit, whatever titles the
                // server gives; e.g. a list of two entries with display flags "1" and "0" shows
                // only the Cash row, and entries after index 3 are never shown.
                if (paymentResponse.getPayload().getPayment_methods().size() > 0){
                    if(paymentResponse.getPayload().getPayment_methods().get(0).getDisplay().equals("1")){
                        cashRel.setVisibility(View.VISIBLE);
                        txtCash.setText(paymentResponse.getPayload().getPayment_methods().get(0).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(0).getImage()).into(imgCash);
                        // Each listener stores its method's id and unchecks the other three,
                        // making the four buttons behave as one group although they sit in
                        // separate rows; the unchecks fire the other listeners with false, which
                        // changes nothing.
                        Cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b){
                                    payment_id=paymentResponse.getPayload().getPayment_methods().get(0).getId();
                                    Debit.setChecked(false);
                                    Credit.setChecked(false);
                                    Benfit.setChecked(false);
                                }}
                        });
                    }
                }
                if (paymentResponse.getPayload().getPayment_methods().size() > 1){
                    if(paymentResponse.getPayload().getPayment_methods().get(1).getDisplay().equals("1")){
                        debitRel.setVisibility(View.VISIBLE);
                        txtDebit.setText(paymentResponse.getPayload().getPayment_methods().get(1).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(1).getImage()).into(imgDebit);
                        Debit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b){
                                    payment_id=paymentResponse.getPayload().getPayment_methods().get(1).getId();
                                    Cash.setChecked(false);
                                    Credit.setChecked(false);
                                    Benfit.setChecked(false);}
                            }
                        });
                    }                }
                if (paymentResponse.getPayload().getPayment_methods().size() > 2){
                    if(paymentResponse.getPayload().getPayment_methods().get(2).getDisplay().equals("1")){
                        creditRel.setVisibility(View.VISIBLE);
                        txtCredit.setText(paymentResponse.getPayload().getPayment_methods().get(2).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(2).getImage()).into(imgCredit);
                        Credit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b){
                                    payment_id=paymentResponse.getPayload().getPayment_methods().get(2).getId();
                                    Cash.setChecked(false);
                                    Debit.setChecked(false);
                                    Benfit.setChecked(false);}
                            }
                        });
                    }                }
                if (paymentResponse.getPayload().getPayment_methods().size() > 3){
                    if(paymentResponse.getPayload().getPayment_methods().get(3).getDisplay().equals("1")){
                        benfitRel.setVisibility(View.VISIBLE);
                        txtBenfit.setText(paymentResponse.getPayload().getPayment_methods().get(3).getTitle());
                        Glide.with(getActivity()).load(paymentResponse.getPayload().getPayment_methods().get(3).getImage()).into(imgBenfit);
                        Benfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b){
                                    payment_id=paymentResponse.getPayload().getPayment_methods().get(3).getId();
                                    Cash.setChecked(false);
                                    Debit.setChecked(false);
                                    Credit.setChecked(false);
                                }}
                        });
                    }                }
            }
        }
    }

    @Override
    public void onGetReservationSuccess(ReservationPayload item) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (item != null) {
                this.item = item;
                // A reservation arrived, so a retry still pending from onFlagZero is dropped.
                if (h != null && myRunnable != null) {
                    h.removeCallbacks(myRunnable);
                }
                binding.progress.setVisibility(View.GONE);
                binding.layout.setVisibility(View.VISIBLE);
                reservation_id = item.getId();
                entity_id = item.getPoolInfo().getId();
                // type is overwritten with the pool's own type, so later retries, resumes and the
                // payment intent use it instead of the typeId argument.
                type = item.getPoolInfo().getType();
                // Each text view is written only when its value is non-empty, so a blank value
                // keeps whatever the view held before, such as text from an earlier load; only the
                // period row is hidden instead.
                if (item.getCloseDate() != null && item.getCloseDate().length() > 0) {
                    binding.txtName.setText(item.getCloseDate());
                }
                if (item.getId() != null && item.getId().length() > 0) {
                    binding.txtPhone.setText(item.getId());
                }

                if (item.getEmail() != null && item.getEmail().length() > 0) {
                    binding.txtEmail.setText(item.getEmail());
                }
                if (item.getId() != null && item.getId().length() > 0) {
                    binding.txtResNum.setText(item.getId());
                }
                if (item.getEnterprise_name() != null && item.getEnterprise_name().length() > 0) {
                    binding.txtEntity.setText(item.getEnterprise_name());
                }
                if (item.getPoolInfo().getCode() != null && item.getPoolInfo().getCode().length() > 0) {
                    binding.txtCode.setText(item.getPoolInfo().getCode());
                }
                if (item.getInsurance() != null && item.getInsurance().length() > 0) {
                    // Money fields get the localized bhd string appended after a space, e.g. an
                    // insurance of "25" shows as "25 " followed by that string.
                    binding.txtInsurance.setText(item.getInsurance() + " " + getContext().getResources().getString(R.string.bhd));
                }
                if (item.getNotes() != null && item.getNotes().length() > 0) {
                    binding.txtNotes.setText(item.getNotes());
                }
                if (item.getPeriod() != null && item.getPeriod().length() > 0) {
                    binding.txtPeriod.setText(item.getPeriod());
                }else {
                    binding.linPeriod.setVisibility(View.GONE);
                }
                if (item.getPayment_name() != null && item.getPayment_name().length() > 0) {
                    binding.uu.setText(item.getPayment_name());
                }
                if (item.getPrice() != null && item.getPrice().length() > 0) {
                    binding.txtPrice.setText(item.getPrice() + " " + getActivity().getResources().getString(R.string.bhd));
                }
                if (item.getPaid() != null && item.getPaid().length() > 0) {
                    binding.txtPaid.setText(item.getPaid() + " " + getActivity().getResources().getString(R.string.bhd));
                }

                if (item.getRemain() != null && item.getRemain().length() > 0) {
                    binding.txtRemain.setText(item.getRemain() + " " + getActivity().getResources().getString(R.string.bhd));
                }

                // remain is copied even when null or empty and is passed on unchanged by the pay
                // dialog.
                remain=item.getRemain();
            }
            // Logo and signature load through Glide only when their URLs are non-null.
            if (item.getLogo() != null)
                Glide.with(getContext()).load(item.getLogo()).into(binding.logo);

            if (item.getSignature() != null)
                Glide.with(getContext()).load(item.getSignature()).into(binding.sign);

            // A complete flag of "0" makes the complete button visible; any other value leaves it
            // as it was, and onCreateView already made it visible.
            if (item.getComplete().equals("0"))
                binding.btnCompelete.setVisibility(View.VISIBLE);




        }
    }




    @Override
    public void onDeleteReservationSuccess(String message) {
        // On a successful delete the server message is toasted and, when a host listener exists,
        // the fragment is popped off the back stack.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.success(getActivity(), message, Toast.LENGTH_SHORT).show();
            if (mListener != null)
                mListener.popBackStack();
        }
    }

    @Override
    public void onDeleteReservationFailed(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void displayError(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Hides the spinner that onResume showed but leaves the details layout as it was.
            binding.progress.setVisibility(View.GONE);
            Toasty.error(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Schedules one retry after 1000 ms. An earlier runnable still pending is removed first, so
     * only one retry is queued.
     */
    @Override
    public void onFlagZero() {
        if (h != null) {
            // poll the last reservation again after one second
            if (myRunnable != null) {
                h.removeCallbacks(myRunnable);
            }
            myRunnable = new Runnable() {
                @Override
                public void run() {
                    // Uses the value of type when the retry runs, so a reservation loaded in
                    // between changes what is asked for.
                    presenter.getLastReservation(type);
                }
            };

            h.postDelayed(myRunnable, 1 * 1000);
        }

    }
}
