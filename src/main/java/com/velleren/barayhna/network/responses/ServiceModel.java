/*
 * Groups two lists from a services reply, services of services_item and slider of Slider, both
 * bound by field name under Gson's default naming.
 */
package com.velleren.barayhna.network.responses;

import com.velleren.barayhna.network.models.Slider;

import java.util.List;

public class ServiceModel {

    List<services_item> services;
    List<Slider> slider;

    public List<services_item> getServices() {
        return services;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public void setServices(List<services_item> services) {
        this.services = services;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }
}
