package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.Product;

/**
 * Raised by the product and cart lists: change a quantity, delete from the cart or open a product.
 */
public interface ProductListener {
    void onAddClicked(String categoryId, String productId, String quantity, String brandId);

    void onMinusClicked(String categoryId, String productId, String quantity, String brandId);

    void onDeleteClicked(String id, String productId);

    void onItemClicked(Product product);
}
