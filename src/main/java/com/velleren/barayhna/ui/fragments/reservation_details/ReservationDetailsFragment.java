/*
 * Shows one reservation's details and lets the user act on it. onCreateView reads the reservation
 * and a flag from the arguments, creates the presenter, wires the buttons and fetches a note text.
 * onResume then asks the presenter to reload the reservation, and the presenter's callbacks fill
 * the views, show toasts or pop the back stack. The field item is shared state: it starts as the
 * argument copy and is replaced by each successful reload, so the complete, edit, delete and dial
 * actions use the latest payload. A share view owned by the activity is wired here, shown on
 * resume and hidden on pause or stop.
 */
package com.velleren.barayhna.ui.fragments.reservation_details;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentReservationDetailsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.ReservationPayload;
import com.velleren.barayhna.network.responses.PoolDatesResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;
import com.velleren.barayhna.ui.fragments.edit_reservation.EditReservationFragment;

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

/**
 * View half of the reservation-details contract; the presenter calls its four resView methods on
 * the main thread.
 */
public class ReservationDetailsFragment extends BaseFragment implements ReservationDetailsContract.resView {

    /**
     * Starts as the "res" argument and is overwritten by onGetReservationSuccess; onResume and the
     * button handlers read it without a null check, so callers must supply "res".
     */
    ReservationPayload item;
    private APIService apiHelper;

    FragmentReservationDetailsBinding binding;
    ReservationDetailsPresenter presenter;
    /**
     * Found in the activity's layout, not in this fragment's binding, so its click listener is
     * replaced each time this fragment creates its view.
     */
    TextView share;
    /**
     * Only the value "1" enables the edit, delete and dial actions; any other value, or no flag,
     * leaves them off.
     */
    String flag;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReservationDetailsBinding.inflate(inflater, container, false);
        // The lookup goes through the activity, so the activity layout must contain R.id.share or
        // the later setOnClickListener call throws a NullPointerException.
        share = getActivity().findViewById(R.id.share);

        if (getArguments() != null){
            item = (ReservationPayload) getArguments().getSerializable("res");
            flag = getArguments().getString("flag");
        }
        // The activity is the Context the presenter uses for preference reads, and this fragment
        // receives its callbacks.
        presenter = new ReservationDetailsPresenter(getActivity(),this);

        // Made visible for every caller, while its dial listener is attached only inside the flag
        // "1" branch below.
        binding.btnContact.setVisibility(View.VISIBLE);
        // Asks for confirmation in a full-screen popup built from dialoge_alert; tapping the outer
        // layout or no just dismisses it.
        binding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.dialoge_alert, null);
                // create the popup window
                int width = LinearLayout.LayoutParams.MATCH_PARENT;
                int height = LinearLayout.LayoutParams.MATCH_PARENT;
                // A focusable popup takes input itself and can be closed with the back key.
                boolean focusable = true;
                PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

                Button yes = (Button) popupView.findViewById(R.id.yes);
                Button no = (Button) popupView.findViewById(R.id.no);
                RelativeLayout out = (RelativeLayout) popupView.findViewById(R.id.out);
                TextView text = popupView.findViewById(R.id.text);
                text.setText(requireContext().getResources().getString(R.string.complete_cash_confirm));
                out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The popup is dismissed before the request is sent, and the button is
                        // hidden at once without waiting for the reply; only a later reload with
                        // complete "0" shows it again.
                        presenter.completeCashPayment(item.getPoolInfo().getType(),item.getId());
                        binding.btnComplete.setVisibility(View.GONE);
                    }
                });
                // The root view supplies only the window token; CENTER with zero offsets and
                // MATCH_PARENT size make the popup cover the screen.
                popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

            }
        });

        // The null check comes first, so a missing flag skips the whole block.
        if (flag != null && flag.equals("1")){
            binding.btnEdit.setVisibility(View.VISIBLE);
            binding.btnDelete.setVisibility(View.VISIBLE);

            binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current item, which may be the reloaded one, under the same "res"
                    // key this fragment reads.
                    EditReservationFragment fragment = EditReservationFragment.newInstance();
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("res", item);
                    fragment.setArguments(bundle1);
                    // Navigation happens only while a listener is attached; otherwise the tap does
                    // nothing.
                    if (mListener != null)
                        mListener.replaceFragment(fragment, "");
                }
            });

            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(getString(R.string.want_cancel))

                            .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                // Only the positive button acts: success leads to
                                // onDeleteReservationSuccess, and failure leads to an error toast.
                                presenter.deleteReservation(item.getPoolInfo().getType(),item.getId());
                            })

                            .setNegativeButton(getString(R.string.no), (dialog, which) -> {

                            })
                            .show();
                }
            });


            binding.btnContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty mobile number skips the dial.
                    if (item.getClientMobile() != null && item.getClientMobile().length() > 0) {
                        Uri number = Uri.parse("tel:" + item.getClientMobile());
                        // ACTION_DIAL opens the dialer with the number filled in and needs no call
                        // permission; resolveActivity skips devices with no dialer, where
                        // startActivity would throw ActivityNotFoundException.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(callIntent);
                        }
                    }
                }
            });
        }

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the details layout binding.rel and shares it as an image.
                takeScreenShot(binding.rel);
            }
        });

        apiHelper = APIServiceHelper.getInstance();
        // Loads a note in the user's language into txtMsg, with the request on the io scheduler
        // and the callback on the main thread; errors and unsuccessful replies leave txtMsg
        // unchanged.
        apiHelper.getNote(SharedPrefsHelper.getInstance().getLanguage(getActivity()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PoolDatesResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PoolDatesResponse poolDatesResponse) {
                        if (poolDatesResponse != null) {
                            if (poolDatesResponse.getSuccess()) {
                                binding.txtMsg.setText(poolDatesResponse.getPayload().getNote());

                            }
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return binding.getRoot();
    }

    /**
     * Renders binding.rel into a bitmap and writes it as a quality-100 JPEG in a FilShare folder
     * under the app's external pictures directory, then hands the file to shareScreenShot. An
     * IOException is only printed, and the share sheet is not shown in that case.
     */
    private void takeScreenShot(View v) {
        Date now = new Date();
        CharSequence formatter = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now);

        try {
            File mPath = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "FilShare");

            if (!mPath.exists()) {
                mPath.mkdir();
            }
            // The path is the folder, a fixed prefix, the time stamp to the second and ".jpeg";
            // DateFormat replaces the pattern letters with values taken from now.
            String mPath2 = mPath+"/" + "TrendOceans-" + formatter+".jpeg";
            // create bitmap screen capture
            v.setDrawingCacheEnabled(true);
            // The bitmap matches binding.rel's size; before layout that size is zero, and
            // createBitmap then throws IllegalArgumentException, which the IOException catch does
            // not handle.
            Bitmap bitmap = Bitmap.createBitmap(binding.rel.getWidth(), binding.rel.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw paints the layout and its children onto the bitmap through the canvas.
            binding.rel.draw(canvas);
            v.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath2);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            // The stream is flushed and closed so the JPEG bytes are in the file before it is
            // shared.
            outputStream.flush();
            outputStream.close();

            shareScreenShot(imageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Converts the file to a content URI through FileProvider, because other apps cannot be handed
     * a plain file URI on recent Android versions. The authority must match a provider declared
     * for the app, and a file outside its configured paths makes getUriForFile throw
     * IllegalArgumentException.
     */
    private void shareScreenShot(File imageFile) {
        Uri uri = FileProvider.getUriForFile(
                Objects.requireNonNull(getContext()),
                "com.velleren.barayahna.provider",
                imageFile);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.velleren.barayahna");
        try {
            // The chooser lets the user pick the receiving app for the image stream and the text
            // extra.
            startActivity(Intent.createChooser(intent, "Share With"));
        } catch (ActivityNotFoundException ex) {
            // Shown when no activity can start for the chooser.
            Toast.makeText(getActivity(), "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the view onto a bitmap of the same size, over its background drawable or over white
     * when it has none, then passes the bitmap to onClickApp with a fixed target package.
     */
    public void getBitMapFromView(View view){
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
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
     * Saves the bitmap to the shared MediaStore images collection and sends its URI through an
     * ACTION_SEND limited to appName. Any exception is only logged, including the
     * NameNotFoundException thrown when appName is not installed. The image is inserted before the
     * package check, so it stays in the gallery even when the share does not happen.
     */
    public void onClickApp(String appName, Bitmap b) {
        Bitmap b1 = b;
        PackageManager pm = getActivity().getPackageManager();
        try {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            b1.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage returns null when saving fails; Uri.parse then throws a
            // NullPointerException, which is caught below.
            String path = MediaStore.Images.Media.insertImage(
                    getActivity().getContentResolver(),
                    b1,
                    "Title",
                    null);
            Uri imageUri =  Uri.parse(path);


            // throws if the target app is not installed
            pm.getPackageInfo(appName, PackageManager.GET_META_DATA);
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("image/*");
            // setPackage limits the send to appName, and the text extra carries that package name.
            waIntent.setPackage(appName);
            waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            waIntent.putExtra(android.content.Intent.EXTRA_TEXT,appName);
            getActivity().startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (Exception e) {
            Log.e("Error on sharing", e + " ");

        }
    }
    /**
     * Returns a bare instance; callers supply the Serializable "res" and an optional "flag"
     * through setArguments before showing it.
     */
    public static ReservationDetailsFragment newInstance() {
        return new ReservationDetailsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so returning from the edit screen shows
        // fresh data; nothing happens while no listener is attached.
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.res_details));
            mListener.showShare();
            presenter.getReservation(item.getPoolInfo().getType(),item.getId());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mListener != null) {
            // The share view is hidden on both pause and stop, and onResume shows it again.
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
    public void onGetReservationSuccess(ReservationPayload item) {
        // Ignores callbacks that arrive after the activity is gone, and ignores a null payload, so
        // the previous item stays.
        if (getActivity() == null || getActivity().isFinishing() || item == null)
            return;

        // Replacing item makes the button handlers use the reloaded data.
        this.item = item;

        // Complete is compared as a string: "0" shows the complete-cash button, and any other
        // value leaves its visibility unchanged.
        if (item.getComplete().equals("0")){
            binding.btnComplete.setVisibility(View.VISIBLE);
        }

        if (item.getLogo()!= null) {
            Glide.with(getContext()).load(item.getLogo()).into(binding.logo);
        }

        // customer signature..
        if (item.getSignature() != null) {
            Glide.with(getContext()).load(item.getSignature()).into(binding.sign);
        }

        // Each text view is set only for a non-null, non-empty value; otherwise it keeps the
        // layout's text or the value from an earlier load.
        if (item.getClientName() != null && item.getClientName().length() > 0) {
            binding.txtName.setText(item.getClientName());
        }

        if (item.getClientMobile() != null && item.getClientMobile().length() > 0) {
            binding.txtPhone.setText(item.getClientMobile());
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

        // getPoolInfo() is read without a null check here, as it is in onResume and the button
        // handlers.
        if (item.getPoolInfo().getCode() != null && item.getPoolInfo().getCode().length() > 0) {
            binding.txtCode.setText(item.getPoolInfo().getCode());
        }

        if (item.getInsurance() != null && item.getInsurance().length() > 0) {
            // Amounts get the R.string.bhd suffix after a space; for example, an insurance value
            // "25" is shown as "25", a space, then that string.
            binding.txtInsurance.setText(item.getInsurance() + " " + getContext().getResources().getString(R.string.bhd));
        }

        if (item.getNotes() != null && item.getNotes().length() > 0) {
            binding.txtNotes.setText(item.getNotes());
        }

        if (item.getPeriod() != null && item.getPeriod().length() > 0) {
            binding.txtPeriod.setText(item.getPeriod());
        }else {
            // Period is the only field whose whole row is hidden when the value is empty.
            binding.linPeriod.setVisibility(View.GONE);
        }

        if (item.getDate() != null && item.getDate().length() > 0) {
            binding.txtDateApplication.setText(item.getDate());
        }
        if (item.getCloseDate() != null && item.getCloseDate().length() > 0) {
            binding.txtDate.setText(item.getCloseDate());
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

    }

    @Override
    public void onDeleteReservationSuccess(String mMsg) {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        Toasty.success(getActivity(), mMsg, Toast.LENGTH_SHORT).show();
        if (mListener != null) {
            // A successful delete leaves the details screen by popping the back stack.
            mListener.popBackStack();
        }
    }

    @Override
    public void onDeleteReservationFailed(String mMsg) {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        Toasty.error(getActivity(), mMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleteCashPaymentSuccess(String mMsg) {
        // The same lifecycle guard as the other callbacks stops a toast from appearing for a
        // finished activity.
        if (getActivity() == null || getActivity().isFinishing())
            return;

        Toasty.success(getActivity(), mMsg, Toast.LENGTH_SHORT).show();
    }

}
