/*
 * Defines the view callbacks that the orders screens implement and the requests their presenter
 * makes, with each request method matched by a callback for its successful result.
 */
package com.velleren.barayhna.ui.fragments.orders;

import com.velleren.barayhna.network.models.OrderDetailsResponse;
import com.velleren.barayhna.network.models.OrdersResponse;

public interface OrdersContract {


    interface resView {
        void onGetOrdersSuccess(OrdersResponse response);
        void onReorderSuccess(String msg);
        void onGetOrderDetails(OrderDetailsResponse response);


    }


    interface resPresenter {
        void getOrders(String type);
        void getOrderByID(String order_id);
        void reorder(String id);

    }
}
