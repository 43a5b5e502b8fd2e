/*
 * A mutable holder without a constructor of its own: its three strings start null and are filled
 * through setters, and state_id ties the city to the state it was listed under.
 */
package com.mivodor.BusinessDirectory_ShopLocal;

/**
 * A region (city) of the selected state, from localshop/get_localshopcitylist.
 */
public class CityStructurePojo {

    private String city_id;
    private String state_id;
    private String city_name;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
