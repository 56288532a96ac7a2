package com.velleren.barayhna.network.models;

/**
 * A store category has the same keys as a home category: id, name and image.
 */
public class StoreCategory extends Category {
}
