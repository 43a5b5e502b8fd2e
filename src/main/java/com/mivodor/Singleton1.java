/*
 * Holds one shared instance, created on first use by the synchronized getInstance, whose fields
 * any screen may read or overwrite; nothing here is written to storage, so every value starts over
 * with the process. setContext fills the base URL and site id from string resources only while
 * they are still null, so a site id set earlier through setMY_SITEID survives a later setContext.
 * The list getters hand out the live lists rather than copies, so adding to one changes what every
 * other screen sees. The list setters swap in a caller's list object wholesale.
 */
package com.mivodor;

import android.content.Context;

import com.mivodor.EGiftCard.EgiftCardPojo;

import java.util.ArrayList;

/**
 * App-wide state shared by the screens: the backend's base URL, the site id and colours that the
 * splash screen loads, the device's ids, the card picked for the cart, and the lists of categories,
 * states, cities, charities and occasions that one screen loads and another reads.
 */
public class Singleton1 {
    /**
     * Created on the first getInstance call; nothing in this class replaces or clears it.
     */
    private static Singleton1 instance;

    /**
     * Stored by setContext; getMYSITETITLE reads app_name through it and returns an empty string
     * while it is unset.
     */
    private Context context;

    /** The backend's base URL; taken from the api_master_url setting when the context is set. */
    public String APIBASEURL;
    /**
     * Null until setContext or setMY_SITEID gives it a value; until then getMY_SITEID returns
     * null, and that null is what a screen would send as site_id.
     */
    public String MY_SITEID;
    /**
     * Colour strings in the "#rrggbb" form that Color.parseColor accepts; the setters store
     * whatever string they are given.
     */
    public String MY_SITEColorPrimary = "#fd66c3";
    public String MY_SITEColorPrimaryDark = "#1e4472";
    /**
     * The device values start as empty strings rather than null, so they can be concatenated or
     * sent before any setter has run.
     */
    public String MY_DEVICETOKEN = "";
    public String MY_DEVICEUUID = "";
    public String MY_DEVICEIP = "";
    public String MY_FIREBASEDEVICEUUID = "";
    /**
     * These four are private with getters only, so within this class they keep the values given
     * here.
     */
    private String MY_SITETEXTCOLOR = "#ffffff";
    private String MY_SITECURRENCYSYMBOL = "$";
    private String header_logo = "";
    private String headermenucolor = "#ffffff";

    /**
     * The card one screen picked, left for the next screen to read; null until set, and it stays
     * set until replaced.
     */
    private EgiftCardPojo selectedcardobj;

    /**
     * String flags that screens set before building list adapters;
     * OnlineSalesAffilateViewAllActivity, for example, sets online_special_cell_validation to
     * "onlinesale affiliate".
     */
    private String online_special_cell_validation = "";
    private String online_coupon_cell_validation = "";
    private String product_cell_validation = "";
    private String cart_cell_flg = "";
    private String archive_cell_flg = "";
    private String placeorderApi = "";
    /**
     * Held as a string that starts as "false" and is returned exactly as stored.
     */
    private String keepappstopforallusers = "false";

    /**
     * Every list starts empty rather than null, so a screen that reads one before it is loaded
     * gets no items instead of a null.
     */
    private ArrayList<String> category_list = new ArrayList<>();
    private ArrayList<String> category_list_id = new ArrayList<>();
    private ArrayList<String> category_list_egiftcard = new ArrayList<>();
    private ArrayList<String> category_list_egiftcard_id = new ArrayList<>();
    private ArrayList<String> charity_list1 = new ArrayList<>();
    private ArrayList<String> charity_list_id1 = new ArrayList<>();
    private ArrayList<String> occasion_list1 = new ArrayList<>();
    private ArrayList<String> occasion_list_id1 = new ArrayList<>();
    private ArrayList<String> state_list_name = new ArrayList<>();
    private ArrayList<String> state_list_id = new ArrayList<>();
    private ArrayList<String> city_list_name = new ArrayList<>();
    private ArrayList<String> city_list_id = new ArrayList<>();
    private ArrayList<String> localshop_category_name = new ArrayList<>();
    private ArrayList<String> localshop_category_id = new ArrayList<>();

    /**
     * Synchronized so that two threads calling it at once cannot each create their own instance.
     */
    public static synchronized Singleton1 getInstance() {
        if (instance == null) {
            instance = new Singleton1();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Fills APIBASEURL from api_master_url and MY_SITEID from site_id only while each is null, so
     * calling it again with another context replaces the stored context but not these values. A
     * null context is stored and fills neither value.
     */
    public void setContext(Context context) {
        this.context = context;
        if (APIBASEURL == null && context != null) {
            APIBASEURL = context.getString(R.string.api_master_url);
        }
        if (MY_SITEID == null && context != null) {
            MY_SITEID = context.getString(R.string.site_id);
        }
    }

    public String getAPIBASEURL() {
        return APIBASEURL;
    }

    public String getMY_SITEID() {
        return MY_SITEID;
    }

    public void setMY_SITEID(String MY_SITEID) {
        this.MY_SITEID = MY_SITEID;
    }

    public String getMY_SITEColorPrimary() {
        return MY_SITEColorPrimary;
    }

    public void setMY_SITEColorPrimary(String MY_SITEColorPrimary) {
        this.MY_SITEColorPrimary = MY_SITEColorPrimary;
    }

    public String getMY_SITEColorPrimaryDark() {
        return MY_SITEColorPrimaryDark;
    }

    public void setMY_SITEColorPrimaryDark(String MY_SITEColorPrimaryDark) {
        this.MY_SITEColorPrimaryDark = MY_SITEColorPrimaryDark;
    }

    public String getMY_SITETEXTCOLOR() {
        return MY_SITETEXTCOLOR;
    }

    public String getMY_SITECURRENCYSYMBOL() {
        return MY_SITECURRENCYSYMBOL;
    }

    /**
     * Returns an empty title until setContext has supplied a context.
     */
    public String getMYSITETITLE() {
        return context != null ? context.getString(R.string.app_name) : "";
    }

    public String getheader_logo() {
        return header_logo;
    }

    public String getheadermenucolor() {
        return headermenucolor;
    }

    /** Whether this build signs in through the tester login; the app's own build does not. */
    public boolean getsitest() {
        return false;
    }

    /** Stripe is not set up here: no key. */
    public String getStripesecretkey() {
        return "";
    }

    public String getMY_DEVICETOKEN() {
        return MY_DEVICETOKEN;
    }

    public void setMY_DEVICETOKEN(String MY_DEVICETOKEN) {
        this.MY_DEVICETOKEN = MY_DEVICETOKEN;
    }

    public String getMY_DEVICEUUID() {
        return MY_DEVICEUUID;
    }

    public void setMY_DEVICEUUID(String MY_DEVICEUUID) {
        this.MY_DEVICEUUID = MY_DEVICEUUID;
    }

    public String getMY_DEVICEIP() {
        return MY_DEVICEIP;
    }

    public void setMY_DEVICEIP(String MY_DEVICEIP) {
        this.MY_DEVICEIP = MY_DEVICEIP;
    }

    public String getMY_FIREBASEDEVICEUUID() {
        return MY_FIREBASEDEVICEUUID;
    }

    public void setMY_FIREBASEDEVICEUUID(String MY_FIREBASEDEVICEUUID) {
        this.MY_FIREBASEDEVICEUUID = MY_FIREBASEDEVICEUUID;
    }

    public EgiftCardPojo getSelectedcardobj() {
        return selectedcardobj;
    }

    public void setSelectedcardobj(EgiftCardPojo selectedcardobj) {
        this.selectedcardobj = selectedcardobj;
    }

    public String getOnline_special_cell_validation() {
        return online_special_cell_validation;
    }

    public void setOnline_special_cell_validation(String online_special_cell_validation) {
        this.online_special_cell_validation = online_special_cell_validation;
    }

    public void setOnline_coupon_cell_validation(String online_coupon_cell_validation) {
        this.online_coupon_cell_validation = online_coupon_cell_validation;
    }

    public String getProduct_cell_validation() {
        return product_cell_validation;
    }

    public void setProduct_cell_validation(String product_cell_validation) {
        this.product_cell_validation = product_cell_validation;
    }

    public void setCart_cell_flg(String cart_cell_flg) {
        this.cart_cell_flg = cart_cell_flg;
    }

    public String getArchive_cell_flg() {
        return archive_cell_flg;
    }

    public void setArchive_cell_flg(String archive_cell_flg) {
        this.archive_cell_flg = archive_cell_flg;
    }

    public void setPlaceorderApi(String placeorderApi) {
        this.placeorderApi = placeorderApi;
    }

    public String getKeepappstopforallusers() {
        return keepappstopforallusers;
    }

    public void setKeepappstopforallusers(String keepappstopforallusers) {
        this.keepappstopforallusers = keepappstopforallusers;
    }

    /**
     * Returns the live list, not a copy; with no setter for category_list or category_list_id, a
     * screen fills them by adding to the list it gets here.
     */
    public ArrayList<String> getCategory_list() {
        return category_list;
    }

    public ArrayList<String> getCategory_list_id() {
        return category_list_id;
    }

    public ArrayList<String> getCategory_list_egiftcard() {
        return category_list_egiftcard;
    }

    /**
     * Replaces the list object itself, so a reference taken earlier from the getter still points
     * at the old list.
     */
    public void setCategory_list_egiftcard(ArrayList<String> category_list_egiftcard) {
        this.category_list_egiftcard = category_list_egiftcard;
    }

    public ArrayList<String> getCategory_list_egiftcard_id() {
        return category_list_egiftcard_id;
    }

    public void setCategory_list_egiftcard_id(ArrayList<String> category_list_egiftcard_id) {
        this.category_list_egiftcard_id = category_list_egiftcard_id;
    }

    public ArrayList<String> getCharity_list1() {
        return charity_list1;
    }

    public void setCharity_list1(ArrayList<String> charity_list1) {
        this.charity_list1 = charity_list1;
    }

    public ArrayList<String> getCharity_list_id1() {
        return charity_list_id1;
    }

    public void setCharity_list_id1(ArrayList<String> charity_list_id1) {
        this.charity_list_id1 = charity_list_id1;
    }

    public ArrayList<String> getOccasion_list1() {
        return occasion_list1;
    }

    public void setOccasion_list1(ArrayList<String> occasion_list1) {
        this.occasion_list1 = occasion_list1;
    }

    public ArrayList<String> getOccasion_list_id1() {
        return occasion_list_id1;
    }

    public void setOccasion_list_id1(ArrayList<String> occasion_list_id1) {
        this.occasion_list_id1 = occasion_list_id1;
    }

    public ArrayList<String> getState_list_name() {
        return state_list_name;
    }

    public void setState_list_name(ArrayList<String> state_list_name) {
        this.state_list_name = state_list_name;
    }

    public ArrayList<String> getState_list_id() {
        return state_list_id;
    }

    public void setState_list_id(ArrayList<String> state_list_id) {
        this.state_list_id = state_list_id;
    }

    public ArrayList<String> getCity_list_name() {
        return city_list_name;
    }

    public void setCity_list_name(ArrayList<String> city_list_name) {
        this.city_list_name = city_list_name;
    }

    public ArrayList<String> getCity_list_id() {
        return city_list_id;
    }

    public void setCity_list_id(ArrayList<String> city_list_id) {
        this.city_list_id = city_list_id;
    }

    public ArrayList<String> getLocalshop_category_name() {
        return localshop_category_name;
    }

    public void setLocalshop_category_name(ArrayList<String> localshop_category_name) {
        this.localshop_category_name = localshop_category_name;
    }

    public ArrayList<String> getLocalshop_category_id() {
        return localshop_category_id;
    }

    public void setLocalshop_category_id(ArrayList<String> localshop_category_id) {
        this.localshop_category_id = localshop_category_id;
    }
}
