/*
 * Lets an orders list report which order row the user tapped.
 */
package com.velleren.barayhna.ui.fragments.orders;

import com.velleren.barayhna.network.models.OrderItem;

public interface OrdersListener {
    void onOrderClicked(OrderItem item);
}
