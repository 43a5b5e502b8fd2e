/*
 * Holds one e-gift card record, either read from a JSON response or built in code, with every
 * value kept as a String. Gson maps each JSON key named in @SerializedName onto the public field
 * beneath it. The short constructors fill only catalog values. The Ultimate constructor turns
 * "price-quantity" entries into a list of prices. The longest constructor also fills the
 * purchased-card (my_ecard_*) values. The accessors only read or write their field, with no
 * checks, so null or any text passes straight through.
 */
package com.mivodor.EGiftCard;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Every field is public and most also have a getter and setter; both routes reach the same field,
 * so a value written one way is seen the other way.
 */
public class EgiftCardPojo {

    /**
     * Ids, prices, quantities and percentages are all Strings, stored as the JSON text gives them.
     * Code that does arithmetic with them must parse them first and must cope with null or
     * non-numeric text.
     */
    @SerializedName("ecard_id")
    public String ecard_id;

    @SerializedName("ecard_name")
    public String ecard_name;

    @SerializedName("ecard_seourl")
    public String ecard_seourl;

    @SerializedName("ecard_desc")
    public String ecard_desc;

    @SerializedName("ecard_image")
    public String ecard_image;

    @SerializedName("ecard_qty")
    public String ecard_qty;

    @SerializedName("ecard_price")
    public String ecard_price;

    @SerializedName("ecard_splprice")
    public String ecard_splprice;
    @SerializedName("ecard_sku")
    public String ecard_sku;

    @SerializedName("ecard_group")
    public String ecard_group;

    @SerializedName("ecard_status")
    public String ecard_status;

    @SerializedName("ecard_popular")
    public String ecard_popular;

    /**
     * Held as a String rather than a boolean, so a test on it has to compare against the exact
     * text that was stored.
     */
    @SerializedName("is_favourite")
    public String is_favourite;

    @SerializedName("ecard_bg_color")
    public String ecard_bg_color;

    /**
     * These three selected values are filled together. The Ultimate constructor writes the same
     * argument into both ecard_selected_price and ecard_selected_value.
     */
    @SerializedName("ecard_selected_price")
    public String ecard_selected_price;

    @SerializedName("ecard_selected_value")
    public String ecard_selected_value;

    @SerializedName("ecard_selected_qnty")
    public String ecard_selected_qnty;

    @SerializedName("ecard_with_discount_price")
    public String ecard_with_discount_price;

    @SerializedName("ecard_discount_percentage")
    public String ecard_discount_percentage;

    @SerializedName("ecard_terms")
    public String ecard_terms;

    /**
     * This is kept apart from ecard_id and my_ecard_id. The longest constructor takes all three as
     * separate arguments, and only that constructor and setId write this one.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("my_ecard_id")
    public String my_ecard_id;

    @SerializedName("my_ecard_order_id")
    public String my_ecard_order_id;

    @SerializedName("my_ecard_item_id")
    public String my_ecard_item_id;

    @SerializedName("my_ecard_item_link")
    public String my_ecard_item_link;

    @SerializedName("my_ecard_item_type")
    public String my_ecard_item_type;

    @SerializedName("my_ecard_pdf_link")
    public String my_ecard_pdf_link;

    @SerializedName("my_ecard_issuance_date")
    public String my_ecard_issuance_date;

    @SerializedName("my_ecard_expirydate")
    public String my_ecard_expirydate;

    @SerializedName("my_ecard_check_balance")
    public String my_ecard_check_balance;

    /**
     * Filled in three ways. Gson reads it from a JSON array. The Ultimate constructor builds a new
     * list of its own. The longest constructor stores the caller's list object itself.
     */
    @SerializedName("egift_card_list")
    public ArrayList<String> egift_card_list;

    @SerializedName("my_ecard_barcodetype")
    public String my_ecard_barcodetype;

    @SerializedName("my_ecard_note")
    public String my_ecard_note;


    @SerializedName("my_ecard_date")
    public String my_ecard_date;

    @SerializedName("orderitem_discount")
    public String orderitem_discount;

    @SerializedName("my_ecard_storelink")
    public String my_ecard_storelink;
    @SerializedName("my_ecard_only_name")
    public String my_ecard_only_name;

    public Context context;

    /**
     * Of the constructors, only the second one (which adds cardNumber2 as its last argument) and
     * the longest one set this.
     */
    @SerializedName("cardNumber2")
    public String cardNumber2;


    /**
     * The field this returns is declared further down. Java resolves a field used in a method body
     * wherever the field is declared in the class, so the order does not matter.
     */
    public String getEcard_expmonth() {
        return ecard_expmonth;
    }

    public void setEcard_expmonth(String ecard_expmonth) {
        this.ecard_expmonth = ecard_expmonth;
    }

    @SerializedName("ecard_expmonth")
    public String ecard_expmonth;


    /**
     * Among the constructors, only the Ultimate form sets ecard_type. In every other case it comes
     * from Gson or setEcard_type.
     */
    @SerializedName("ecard_type")
    public String ecard_type;
    public String getEcard_type() {
        return ecard_type;
    }

    public void setEcard_type(String ecard_type) {
        this.ecard_type = ecard_type;
    }
    /**
     * code and per_price are not touched by any constructor. They get a value only from Gson or
     * their setters.
     */
    @SerializedName("code")
    public String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @SerializedName("per_price")
    public String per_price;

    public String getPer_price() {
        return per_price;
    }

    public void setPer_price(String per_price) {
        this.per_price = per_price;
    }

    @SerializedName("card_id")
    public String card_id;


    @SerializedName("evault_id")
    public String evault_id;


    /**
     * The field initializer runs in every constructor here, including the no-argument one Gson
     * uses when present. A card therefore reads "1" unless the JSON carries the key or
     * setCard_salestatus changes it.
     */
    @SerializedName("card_salestatus")
    public String card_salestatus = "1";

    @SerializedName("ecard_apiprovider")
    public String ecard_apiprovider;


    @SerializedName("vsn")
    public String vsn;


    @SerializedName("pan")
    public String pan;


    @SerializedName("snb")
    public String snb;


    @SerializedName("card_value")
    public String card_value;


    @SerializedName("card_salediscount")
    public String card_salediscount;


    /**
     * This key differs only in case from ECARD_DELIVERYFEE below. Gson matches keys exactly, so
     * each spelling fills only its own field. This one starts as null unless the Ultimate
     * constructor sets it to "0".
     */
    @SerializedName("ecard_deliveryfee")
    public String ecard_deliveryfee;

    /**
     * Defaults to "0" through its initializer and has no accessor, so it can only be read through
     * the public field. getEcard_deliveryfee does not return it.
     */
    @SerializedName("ECARD_DELIVERYFEE")
    public String ECARD_DELIVERYFEE = "0";

    @SerializedName("ecard_access")
    public String ecard_access;

    @SerializedName("orderitem_ecardid")
    public String orderitem_ecardid;

    /**
     * egiftcard_balance, ecardavailablebalance and ecardbalancedate come from three separate JSON
     * keys. No constructor sets them; they are written only by Gson or their setters.
     */
    @SerializedName("egiftcard_balance")
    public String egiftcard_balance;

    @SerializedName("ecardavailablebalance")
    public String ecardavailablebalance;

    @SerializedName("ecardbalancedate")
    public String ecardbalancedate;

    public String getEcardavailablebalance() {
        return ecardavailablebalance;
    }

    public void setEcardavailablebalance(String ecardavailablebalance) {
        this.ecardavailablebalance = ecardavailablebalance;
    }

    public String getEcardbalancedate() {
        return ecardbalancedate;
    }

    public void setEcardbalancedate(String ecardbalancedate) {
        this.ecardbalancedate = ecardbalancedate;
    }

    @SerializedName("my_ecard_price")
    public String my_ecard_price;

    public String getMy_ecard_price() {
        return my_ecard_price;
    }

    public void setMy_ecard_price(String my_ecard_price) {
        this.my_ecard_price = my_ecard_price;
    }

    public String getMy_ecard_only_name() {
        return my_ecard_only_name;
    }

    public void setMy_ecard_only_name(String my_ecard_only_name) {
        this.my_ecard_only_name = my_ecard_only_name;
    }

    public String getMy_ecard_storelink() {
        return my_ecard_storelink;
    }

    public void setMy_ecard_storelink(String my_ecard_storelink) {
        this.my_ecard_storelink = my_ecard_storelink;
    }

    public String getOrderitem_discount() {
        return orderitem_discount;
    }

    public void setOrderitem_discount(String orderitem_discount) {
        this.orderitem_discount = orderitem_discount;
    }

    public String getMy_ecard_date() {
        return my_ecard_date;
    }

    public void setMy_ecard_date(String my_ecard_date) {
        this.my_ecard_date = my_ecard_date;
    }


    public String getMy_ecard_barcodetype() {
        return my_ecard_barcodetype;
    }

    public void setMy_ecard_barcodetype(String my_ecard_barcodetype) {
        this.my_ecard_barcodetype = my_ecard_barcodetype;
    }

    public String getMy_ecard_barcodegenerate() {
        return my_ecard_barcodegenerate;
    }

    public void setMy_ecard_barcodegenerate(String my_ecard_barcodegenerate) {
        this.my_ecard_barcodegenerate = my_ecard_barcodegenerate;
    }

    /**
     * Declared after its getter and setter, which compiles the same way as declaring it first.
     */
    @SerializedName("my_ecard_barcodegenerate")
    public String my_ecard_barcodegenerate;


    public String getMy_ecard_note() {
        return my_ecard_note;
    }

    public void setMy_ecard_note(String my_ecard_note) {
        this.my_ecard_note = my_ecard_note;
    }

    public String getCardNumber2() {
        return cardNumber2;
    }

    public void setCardNumber2(String cardNumber2) {
        this.cardNumber2 = cardNumber2;
    }

    public void setMy_ecard_check_balance(String my_ecard_check_balance) {
        this.my_ecard_check_balance = my_ecard_check_balance;
    }

    public String getMy_ecard_check_balance() {
        return my_ecard_check_balance;
    }

    public void setMy_ecard_expirydate(String my_ecard_expirydate) {
        this.my_ecard_expirydate = my_ecard_expirydate;
    }

    public String getMy_ecard_expirydate() {
        return my_ecard_expirydate;
    }

    public void setMy_ecard_id(String my_ecard_id) {
        this.my_ecard_id = my_ecard_id;
    }

    public void setMy_ecard_order_id(String my_ecard_order_id) {
        this.my_ecard_order_id = my_ecard_order_id;
    }

    public void setMy_ecard_item_id(String my_ecard_item_id) {
        this.my_ecard_item_id = my_ecard_item_id;
    }

    public void setMy_ecard_item_link(String my_ecard_item_link) {
        this.my_ecard_item_link = my_ecard_item_link;
    }

    public void setMy_ecard_item_type(String my_ecard_item_type) {
        this.my_ecard_item_type = my_ecard_item_type;
    }

    public void setMy_ecard_pdf_link(String my_ecard_pdf_link) {
        this.my_ecard_pdf_link = my_ecard_pdf_link;
    }

    public void setMy_ecard_issuance_date(String my_ecard_issuance_date) {
        this.my_ecard_issuance_date = my_ecard_issuance_date;
    }

    public String getMy_ecard_id() {
        return my_ecard_id;
    }

    public String getMy_ecard_order_id() {
        return my_ecard_order_id;
    }

    public String getMy_ecard_item_id() {
        return my_ecard_item_id;
    }

    public String getMy_ecard_item_link() {
        return my_ecard_item_link;
    }

    public String getMy_ecard_item_type() {
        return my_ecard_item_type;
    }

    public String getMy_ecard_pdf_link() {
        return my_ecard_pdf_link;
    }

    public String getMy_ecard_issuance_date() {
        return my_ecard_issuance_date;
    }

    public void setEcard_terms(String ecard_terms) {
        this.ecard_terms = ecard_terms;
    }

    public String getEcard_terms() {
        return ecard_terms;
    }


    public void setEcard_discount_percentage(String ecard_discount_percentage) {
        this.ecard_discount_percentage = ecard_discount_percentage;
    }

    public String getEcard_discount_percentage() {
        return ecard_discount_percentage;
    }

    public void setEcard_with_discount_price(String ecard_with_discount_price) {
        this.ecard_with_discount_price = ecard_with_discount_price;
    }

    public String getEcard_with_discount_price() {
        return ecard_with_discount_price;
    }

    public void setEcard_selected_price(String ecard_selected_price) {
        this.ecard_selected_price = ecard_selected_price;
    }

    public void setEcard_selected_value(String ecard_selected_value) {
        this.ecard_selected_value = ecard_selected_value;
    }

    public void setEcard_selected_qnty(String ecard_selected_qnty) {
        this.ecard_selected_qnty = ecard_selected_qnty;
    }

    public String getEcard_selected_price() {
        return ecard_selected_price;
    }

    public String getEcard_selected_value() {
        return ecard_selected_value;
    }

    public String getEcard_selected_qnty() {
        return ecard_selected_qnty;
    }


    public void setEgift_card_list(ArrayList<String> egift_card_list) {
        this.egift_card_list = egift_card_list;
    }

    public ArrayList<String> getEgift_card_list() {
        return egift_card_list;
    }


    /**
     * This setter is private, so only the constructors in this class call it. Outside code can
     * still write the public field directly.
     */
    private void setEcard_bg_color(String ecard_bg_color) {
        this.ecard_bg_color = ecard_bg_color;
    }

    public String getEcard_bg_color() {
        return ecard_bg_color;
    }


    /**
     * Copies 18 catalog values through their setters. Every my_ecard_* value, the order and
     * balance values and cardNumber2 stay null, while card_salestatus stays "1" and
     * ECARD_DELIVERYFEE stays "0".
     */
    public EgiftCardPojo(String ecard_id, String ecard_name, String ecard_seourl, String ecard_desc,
                         String ecard_image, String ecard_qty, String ecard_price, String ecard_splprice,
                         String ecard_sku, String ecard_group, String ecard_status, String ecard_popular,
                         String is_favourite, String ecard_bg_color, String ecard_selected_price,
                         String ecard_selected_value, String ecard_selected_qnty,
                         String ecard_with_discount_price) {
        setEcard_id(ecard_id);
        setEcard_name(ecard_name);
        setEcard_seourl(ecard_seourl);
        setEcard_desc(ecard_desc);
        setEcard_image(ecard_image);
        setEcard_qty(ecard_qty);
        setEcard_price(ecard_price);
        setEcard_splprice(ecard_splprice);
        setEcard_sku(ecard_sku);
        // Status is set before group, the reverse of the parameter order. Each setter writes only
        // its own field, so the order has no effect on the result.
        setEcard_status(ecard_status);
        setEcard_group(ecard_group);
        setEcard_popular(ecard_popular);
        setIs_favourite(is_favourite);
        setEcard_bg_color(ecard_bg_color);
        setEcard_selected_qnty(ecard_selected_qnty);
        setEcard_selected_price(ecard_selected_price);
        setEcard_selected_value(ecard_selected_value);
        setEcard_with_discount_price(ecard_with_discount_price);
    }


    /**
     * Sets the same values as the constructor above plus cardNumber2. Java tells the two apart by
     * argument count: 18 here against 19.
     */
    public EgiftCardPojo(String ecard_id, String ecard_name, String ecard_seourl, String ecard_desc, String ecard_image, String ecard_qty, String ecard_price, String ecard_splprice, String ecard_sku, String ecard_group, String ecard_status, String ecard_popular, String is_favourite, String ecard_bg_color, String ecard_selected_price, String ecard_selected_value, String ecard_selected_qnty, String ecard_with_discount_price, String cardNumber2) {
        setEcard_id(ecard_id);
        setEcard_name(ecard_name);
        setEcard_seourl(ecard_seourl);
        setEcard_desc(ecard_desc);
        setEcard_image(ecard_image);
        setEcard_qty(ecard_qty);
        setEcard_price(ecard_price);
        setEcard_splprice(ecard_splprice);
        setEcard_sku(ecard_sku);
        // Placed among the catalog setters. Like them, it only stores the argument, so where it
        // sits in the sequence changes nothing.
        setCardNumber2(cardNumber2);

        setEcard_status(ecard_status);
        setEcard_group(ecard_group);
        setEcard_popular(ecard_popular);
        setIs_favourite(is_favourite);
        setEcard_bg_color(ecard_bg_color);
        setEcard_selected_qnty(ecard_selected_qnty);
        setEcard_selected_price(ecard_selected_price);
        setEcard_selected_value(ecard_selected_value);
        setEcard_with_discount_price(ecard_with_discount_price);
    }


    /**
     * Gson calls a no-argument constructor when one exists. That way the field initializers
     * (card_salestatus "1", ECARD_DELIVERYFEE "0") apply before JSON values are copied in. Code
     * that fills a card through setters also starts here.
     */
    public EgiftCardPojo() {
    }

    /**
     * The form UltimateEgiftCardActivity builds its cards with. ecard_price_Arr holds the card's
     * "price-quantity" entries ("10-1", "20-1", and a trailing empty one); egift_card_list, which
     * the detail screen offers as values, keeps the price part of each non-empty entry. Being a
     * list of set values, the card's my_ecard_item_type is "1" ("0" is the min-max kind); the list
     * names no delivery fee, so ecard_deliveryfee is "0". The saving the Ultimate list and detail
     * show ("Save N%") is the card's ywallet_cashback. who_use, how_use, price_value, cat_id and
     * title_original have no field here and are not kept.
     */
    public EgiftCardPojo(String ecard_id, String ecard_title, String ecard_desc, String ecard_who_use,
                         String ecard_how_use, String ecard_terms_condition, String ecard_status,
                         String ecard_image, String ecard_price, String ecard_price_value,
                         String ecard_seourl, String ecard_type, String ecard_cat_id,
                         String ecard_title_original, String is_favourite, ArrayList<String> ecard_price_Arr,
                         String egiftcard_selected_price, String egiftcard_quantity, String ywallet_cashback) {
        this.ecard_id = ecard_id;
        // The title argument lands in ecard_name, so anything reading getEcard_name shows the
        // title passed here.
        this.ecard_name = ecard_title;
        this.ecard_desc = ecard_desc;
        // The terms-and-conditions text is stored as ecard_terms, the same field the longest
        // constructor and setEcard_terms write.
        this.ecard_terms = ecard_terms_condition;
        this.ecard_status = ecard_status;
        this.ecard_image = ecard_image;
        this.ecard_price = ecard_price;
        this.ecard_seourl = ecard_seourl;
        // This is the only constructor that sets ecard_type. The field keeps the argument as
        // given.
        this.ecard_type = ecard_type;
        this.is_favourite = is_favourite;
        // A new list is built here, so ecard_price_Arr itself is not kept, and later changes to it
        // do not reach this card. A null ecard_price_Arr throws NullPointerException in the loop
        // below.
        this.egift_card_list = new ArrayList<>();
        for (String entry : ecard_price_Arr) {
            // Skipping empty entries keeps the trailing blank entry from adding an empty price. A
            // null entry would still throw NullPointerException on isEmpty.
            if (!entry.isEmpty()) {
                // split("-")[0] keeps the text before the first dash. "10-1" gives "10", "25" with
                // no dash gives "25", and "-1" gives "" because split keeps a leading empty piece.
                // Input order is preserved, and a repeated price is added each time it appears.
                this.egift_card_list.add(entry.split("-")[0]);
            }
        }
        this.ecard_selected_price = egiftcard_selected_price;
        // The value shown to the user starts equal to the selected price. Both come from
        // egiftcard_selected_price, so they match until a setter changes one of them.
        this.ecard_selected_value = egiftcard_selected_price;
        this.ecard_selected_qnty = egiftcard_quantity;
        this.ecard_discount_percentage = ywallet_cashback;
        this.my_ecard_item_type = "1";
        this.ecard_deliveryfee = "0";
    }

    /**
     * Assigns 38 values directly instead of through setters, writing the same fields the setters
     * would. ecard_type, code, per_price, ecard_expmonth, the balance, order and provider values
     * stay null. card_salestatus and ECARD_DELIVERYFEE keep their initial values.
     */
    public EgiftCardPojo(String ecard_id, String ecard_name, String ecard_seourl, String ecard_desc,
                         String ecard_image, String ecard_qty, String ecard_price, String ecard_splprice,
                         String ecard_sku, String ecard_group, String ecard_status,
                         String ecard_popular, String is_favourite, String ecard_bg_color,
                         String ecard_selected_price, String ecard_selected_value, String ecard_selected_qnty,
                         String ecard_with_discount_price,
                         String ecard_discount_percentage, String ecard_terms, String cardNumber2,
                         String id, String my_ecard_id, String my_ecard_order_id,
                         String my_ecard_item_id, String my_ecard_item_link,
                         String my_ecard_item_type, String my_ecard_pdf_link,
                         String my_ecard_issuance_date, String my_ecard_expirydate,
                         String my_ecard_check_balance, ArrayList<String> egift_card_list,
                         String my_ecard_barcodetype, String my_ecard_note, String my_ecard_date,
                         String orderitem_discount, String my_ecard_storelink, String my_ecard_only_name) {
        this.ecard_id = ecard_id;
        this.ecard_name = ecard_name;
        this.ecard_seourl = ecard_seourl;
        this.ecard_desc = ecard_desc;
        this.ecard_image = ecard_image;
        this.ecard_qty = ecard_qty;
        this.ecard_price = ecard_price;
        this.ecard_splprice = ecard_splprice;
        this.ecard_sku = ecard_sku;
        this.ecard_group = ecard_group;
        this.ecard_status = ecard_status;
        this.ecard_popular = ecard_popular;
        this.is_favourite = is_favourite;
        this.ecard_bg_color = ecard_bg_color;
        this.ecard_selected_price = ecard_selected_price;
        this.ecard_selected_value = ecard_selected_value;
        this.ecard_selected_qnty = ecard_selected_qnty;
        this.ecard_with_discount_price = ecard_with_discount_price;
        this.ecard_discount_percentage = ecard_discount_percentage;
        this.ecard_terms = ecard_terms;
        this.cardNumber2 = cardNumber2;
        this.id = id;
        this.my_ecard_id = my_ecard_id;
        this.my_ecard_order_id = my_ecard_order_id;
        this.my_ecard_item_id = my_ecard_item_id;
        this.my_ecard_item_link = my_ecard_item_link;
        // Stored exactly as passed, with no default here. The Ultimate constructor, by contrast,
        // always writes "1" into this field.
        this.my_ecard_item_type = my_ecard_item_type;
        this.my_ecard_pdf_link = my_ecard_pdf_link;
        this.my_ecard_issuance_date = my_ecard_issuance_date;
        this.my_ecard_expirydate = my_ecard_expirydate;
        this.my_ecard_check_balance = my_ecard_check_balance;
        // This stores the caller's list object, not a copy. Items the caller later adds to or
        // removes from that list also appear in this card's egift_card_list.
        this.egift_card_list = egift_card_list;
        this.my_ecard_barcodetype = my_ecard_barcodetype;
        this.my_ecard_note = my_ecard_note;
        this.my_ecard_date = my_ecard_date;
        this.orderitem_discount = orderitem_discount;
        this.my_ecard_storelink = my_ecard_storelink;
        this.my_ecard_only_name = my_ecard_only_name;
    }

    public String getEcard_id() {
        return ecard_id;
    }

    public void setEcard_id(String ecard_id) {
        this.ecard_id = ecard_id;
    }


    public String getEcard_name() {
        return ecard_name;
    }

    public void setEcard_name(String ecard_name) {
        this.ecard_name = ecard_name;
    }

    public String getEcard_seourl() {
        return ecard_seourl;
    }

    public void setEcard_seourl(String ecard_seourl) {
        this.ecard_seourl = ecard_seourl;
    }

    public String getEcard_desc() {
        return ecard_desc;
    }

    public void setEcard_desc(String ecard_desc) {
        this.ecard_desc = ecard_desc;
    }

    public String getEcard_image() {
        return ecard_image;
    }

    public void setEcard_image(String ecard_image) {
        this.ecard_image = ecard_image;
    }

    public String getEcard_qty() {
        return ecard_qty;
    }

    public void setEcard_qty(String ecard_qty) {
        this.ecard_qty = ecard_qty;
    }

    public String getEcard_price() {
        return ecard_price;
    }

    public void setEcard_price(String ecard_price) {
        this.ecard_price = ecard_price;
    }

    public String getEcard_splprice() {
        return ecard_splprice;
    }

    public void setEcard_splprice(String ecard_splprice) {
        this.ecard_splprice = ecard_splprice;
    }

    public String getEcard_sku() {
        return ecard_sku;
    }

    public void setEcard_sku(String ecard_sku) {
        this.ecard_sku = ecard_sku;
    }

    public String getEcard_group() {
        return ecard_group;
    }

    public void setEcard_group(String ecard_group) {
        this.ecard_group = ecard_group;
    }

    public String getEcard_status() {
        return ecard_status;
    }

    public void setEcard_status(String ecard_status) {
        this.ecard_status = ecard_status;
    }

    public String getEcard_popular() {
        return ecard_popular;
    }

    public void setEcard_popular(String ecard_popular) {
        this.ecard_popular = ecard_popular;
    }

    public String getIs_favourite() {
        return is_favourite;
    }

    public void setIs_favourite(String is_favourite) {
        this.is_favourite = is_favourite;
    }

    /**
     * Returns the general id field. It is read from its own JSON key, separately from ecard_id and
     * my_ecard_id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEcard_access() {
        return ecard_access;
    }

    public void setEcard_access(String ecard_access) {
        this.ecard_access = ecard_access;
    }

    /**
     * Reads orderid, which is declared a few lines below and mapped to its own "orderid" key. It
     * is separate from my_ecard_order_id and is set only by Gson or setOrderid.
     */
    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getEgiftcard_balance() {
        return egiftcard_balance;
    }

    public void setEgiftcard_balance(String egiftcard_balance) {
        this.egiftcard_balance = egiftcard_balance;
    }

    @SerializedName("orderid")
    public String orderid;

    /**
     * evault_id is not set by any constructor. Expect null unless the JSON supplied it or
     * setEvault_id was called.
     */
    public String getEvault_id() {
        return evault_id;
    }

    public void setEvault_id(String evault_id) {
        this.evault_id = evault_id;
    }


    public String getEcard_apiprovider() {
        return ecard_apiprovider;
    }

    public void setEcard_apiprovider(String ecard_apiprovider) {
        this.ecard_apiprovider = ecard_apiprovider;
    }

    /**
     * vsn, pan and snb each come from their own key and are filled only by Gson or their setters.
     */
    public String getVsn() {
        return vsn;
    }

    public void setVsn(String vsn) {
        this.vsn = vsn;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getSnb() {
        return snb;
    }

    public void setSnb(String snb) {
        this.snb = snb;
    }


    /**
     * orderitem_ecardid is read from its own key and is separate from ecard_id. No constructor
     * writes it.
     */
    public String getOrderitem_ecardid() {
        return orderitem_ecardid;
    }

    public void setOrderitem_ecardid(String orderitem_ecardid) {
        this.orderitem_ecardid = orderitem_ecardid;
    }

    public String getCard_salediscount() {
        return card_salediscount;
    }

    public void setCard_salediscount(String card_salediscount) {
        this.card_salediscount = card_salediscount;
    }

    /**
     * card_value and card_salediscount are not set by any constructor. Both stay null unless Gson
     * or their setters fill them.
     */
    public String getCard_value() {
        return card_value;
    }

    public void setCard_value(String card_value) {
        this.card_value = card_value;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    /**
     * Returns "1" from the initializer unless JSON or setCard_salestatus has replaced it. A JSON
     * null for the key makes it null.
     */
    public String getCard_salestatus() {
        return card_salestatus;
    }

    public void setCard_salestatus(String card_salestatus) {
        this.card_salestatus = card_salestatus;
    }

    /**
     * Reads only the lowercase field. For cards built by the Ultimate constructor it returns "0";
     * for the others it returns whatever Gson or setEcard_deliveryfee stored, which may be null.
     */
    public String getEcard_deliveryfee() {
        return ecard_deliveryfee;
    }

    public void setEcard_deliveryfee(String ecard_deliveryfee) {
        this.ecard_deliveryfee = ecard_deliveryfee;
    }




}
