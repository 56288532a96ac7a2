/*
 * Binds notification payloads to cell_notification rows, showing each one's name and date and
 * sending row taps back through a NotificationListener. The adapter keeps the list reference it is
 * given, either in the constructor or in setNotificationList. That call swaps the reference and
 * redraws every row.
 */
package com.velleren.barayhna.ui.fragments.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.NotificationsPayload;
import com.velleren.barayhna.ui.adapters.listeners.NotificationListener;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private List<NotificationsPayload> notificationList;
    private Context context;
    private NotificationListener listener;

    public NotificationAdapter(List<NotificationsPayload>  notifications, Context context, NotificationListener listener)
    {
        this.notificationList = notifications;
        this.context = context;
        this.listener=listener;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {

        // position comes from RecyclerView and is below getItemCount(), so it indexes into the
        // current list.
        NotificationsPayload payload = notificationList.get(position);

        // A null date or name clears whatever text the recycled row already shows.
        if(payload.getDate() != null) {
            holder.dateTxtView.setText(payload.getDate());
        } else {
            holder.dateTxtView.setText("");
        }

        // The listener is set again on each bind and captures this position's payload. A recycled
        // row therefore reports the item it shows now, not the one it showed before.
        holder.rootView.setOnClickListener(view -> {
            if(listener != null)
                listener.onNotificationClicked(payload);
        });


        if(payload.getName() != null) {
            holder.notificationStatusTxtView.setText(payload.getName());
        } else {
            holder.notificationStatusTxtView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setNotificationList(null) empties the view instead
        // of failing here.
        return notificationList != null ? notificationList.size() : 0;
    }

    // Used to notify adapter of updates
    public void setNotificationList(List<NotificationsPayload> notificationList) {
        this.notificationList = notificationList;
        // notifyDataSetChanged rebinds every visible row, which fits a whole-list replacement and
        // needs no per-item diffing.
        notifyDataSetChanged();
    }


    /**
     * Holds the three views looked up once per inflated cell: the name text, the date text and the
     * clickable root layout.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {


        TextView notificationStatusTxtView;
        TextView dateTxtView;
        View rootView;


        public NotificationViewHolder(View view) {
            super(view);

            notificationStatusTxtView = view.findViewById(R.id.txtview_order_status);
            dateTxtView= view.findViewById(R.id.txtview_date);
            rootView= view.findViewById(R.id.layout_root);
        }
    }
}
