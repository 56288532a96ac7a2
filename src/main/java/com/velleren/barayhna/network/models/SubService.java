package com.velleren.barayhna.network.models;

import java.io.Serializable;

/**
 * Element of ItemsService.sub_services; no value of it is read.
 */
public class SubService implements Serializable {
}
