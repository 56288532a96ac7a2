/*
 * Pairs a text with a period value, both plain strings with no checks or defaults.
 */
package com.velleren.barayhna.network.models;

public class Period_item {
    String txt;
    String period;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
