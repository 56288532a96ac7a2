/*
 * Holds one listing parsed from JSON: an id, a name, a FirstImage, a list of Calendar entries, an
 * EntityInfo with check-in and check-out times, an owner as Client, a type, a property name and
 * two Float prices. id, name, firstImage and calendar use @SerializedName keys; the other fields
 * have none, so under Gson's default naming their keys are the field names. EntityInfo is declared
 * inside this class without static, so each of its instances is tied to an enclosing PoolPayload.
 */
package com.velleren.barayhna.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PoolPayload {
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mNameAr;

    @SerializedName("firstImage")
    private FirstImage mFirstImage;
    @SerializedName("calendar")
    private List<Calendar> mCalendar;
    private EntityInfo entity_info;
    private String property_name;
    private String type;
    /**
     * Boxed Float, so a missing price stays null, and unboxing it to float, as arithmetic does,
     * throws NullPointerException.
     */
    private Float final_price;
    private Float final_price_pm;
    private Client owner_data;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getNameAr() {
        return mNameAr;
    }

    public void setNameAr(String NameAr) {
        mNameAr = NameAr;
    }

    public FirstImage getFirstImage() {
        return mFirstImage;
    }

    public void setFirstImage(FirstImage firstImage) {
        mFirstImage = firstImage;
    }

    public List<Calendar> getCalendar() {
        return mCalendar;
    }

    public void setCalendar(List<Calendar> calendar) {
        mCalendar = calendar;
    }
    public EntityInfo getEntity_info() {
        return entity_info;
    }

    public void setEntity_info(EntityInfo entity_info) {
        this.entity_info = entity_info;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getFinal_price() {
        return final_price;
    }

    public void setFinal_price(Float final_price) {
        this.final_price = final_price;
    }

    public Float getFinal_price_pm() {
        return final_price_pm;
    }

    public void setFinal_price_pm(Float final_price_pm) {
        this.final_price_pm = final_price_pm;
    }

    public Client getOwner_data() {
        return owner_data;
    }

    public void setOwner_data(Client owner_data) {
        this.owner_data = owner_data;
    }




    /**
     * getmId, getmNameAr, getmFirstImage and getmCalendar duplicate the accessors above over the
     * same fields.
     */
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmNameAr() {
        return mNameAr;
    }

    public void setmNameAr(String mNameAr) {
        this.mNameAr = mNameAr;
    }

    public FirstImage getmFirstImage() {
        return mFirstImage;
    }

    public void setmFirstImage(FirstImage mFirstImage) {
        this.mFirstImage = mFirstImage;
    }

    public List<Calendar> getmCalendar() {
        return mCalendar;
    }

    public void setmCalendar(List<Calendar> mCalendar) {
        this.mCalendar = mCalendar;
    }
/**
 * Holds four check-in and check-out times as unparsed strings plus an int period_desc. Outside
 * this file it is named PoolPayload.EntityInfo, and creating one by hand needs an enclosing
 * instance, as in outer.new EntityInfo().
 */
public class EntityInfo implements Serializable {
    String check_in_am;
    String check_out_am;
    String check_in_pm;
    String check_out_pm;

    public int getPeriod_desc() {
        return period_desc;
    }

    public void setPeriod_desc(int period_desc) {
        this.period_desc = period_desc;
    }

    /**
     * A primitive int, so it reads 0 when the JSON has no period_desc key; its getter and setter
     * sit above the field.
     */
    int period_desc;

    public String getCheck_in_am() {
        return check_in_am;
    }

    public void setCheck_in_am(String check_in_am) {
        this.check_in_am = check_in_am;
    }

    public String getCheck_out_am() {
        return check_out_am;
    }

    public void setCheck_out_am(String check_out_am) {
        this.check_out_am = check_out_am;
    }

    public String getCheck_in_pm() {
        return check_in_pm;
    }

    public void setCheck_in_pm(String check_in_pm) {
        this.check_in_pm = check_in_pm;
    }

    public String getCheck_out_pm() {
        return check_out_pm;
    }

    public void setCheck_out_pm(String check_out_pm) {
        this.check_out_pm = check_out_pm;
    }
}

}
