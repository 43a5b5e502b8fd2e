/*
 * Gson-mapped record for one cart line or ordered item, holding item data, order totals and card
 * details, all as strings. It has three constructors. The no-argument one serves deserialization.
 * The seven-argument one fills basic item fields through the setters. The fourteen-argument one
 * assigns item, discount and order-item fields directly. Fields with initializers (card_id,
 * comesFrom, ECARD_DELIVERYFEE) get those values whichever constructor runs, and the others start
 * as null. Nothing is parsed or checked, so prices and quantities stay text until a caller
 * converts them.
 */
package com.mivodor;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class ItemCart {

    @SerializedName("item_id")
    public String item_id;

    @SerializedName("item_name")
    public String item_name;

    /**
     * Quantity and price are stored as text, so "2" and "02" are different values, and arithmetic
     * needs the caller to parse them.
     */
    @SerializedName("item_quantity")
    public String item_quantity;

    @SerializedName("item_price")
    public String item_price;

    @SerializedName("item_image")
    public String item_image;

    @SerializedName("item_product_type")
    public String item_product_type;

    @SerializedName("ecardname")
    private String ecardname;

    @SerializedName("orderitem_ecardname")
    private String orderitem_ecardname;

    @SerializedName("my_order_date")
    private String my_order_date;

    /**
     * The order totals, full price and saving are kept as separate strings; nothing in this class
     * keeps them consistent with one another.
     */
    @SerializedName("order_total")
    public String order_total;

    @SerializedName("order_fullprice")
    private String order_fullprice;

    @SerializedName("order_saving")
    public String order_saving;

    @SerializedName("orderitem_discount")
    public String orderitem_discount;

    public String getEcardname() {
        return ecardname;
    }

    public void setEcardname(String ecardname) {
        this.ecardname = ecardname;
    }

    public String getOrderitem_ecardname() {
        return orderitem_ecardname;
    }

    public void setOrderitem_ecardname(String orderitem_ecardname) {
        this.orderitem_ecardname = orderitem_ecardname;
    }

    public String getOrder_fullprice() {
        return order_fullprice;
    }

    public void setOrder_fullprice(String order_fullprice) {
        this.order_fullprice = order_fullprice;
    }

    public String getOrderitem_discount() {
        return orderitem_discount;
    }

    public void setOrderitem_discount(String orderitem_discount) {
        this.orderitem_discount = orderitem_discount;
    }

    public String getOrder_saving() {
        return order_saving;
    }

    public void setOrder_saving(String order_saving) {
        this.order_saving = order_saving;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getMy_order_date() {
        return my_order_date;
    }

    public void setMy_order_date(String my_order_date) {
        this.my_order_date = my_order_date;
    }

    @SerializedName("item_discount_price")
    public String item_discount_price;

    @SerializedName("item_selected_value")
    public String item_selected_value;

    @SerializedName("item_discount_percentage")
    public String item_discount_percentage;

    /**
     * Private or public makes no difference to Gson, which reads and writes fields by reflection;
     * access only matters for other classes that use the fields directly.
     */
    @SerializedName("my_ecardno")
    private String my_ecardno;

    @SerializedName("my_ecard_pinno")
    public String my_ecard_pinno;

    @SerializedName("my_ecard_instoreno")
    public String my_ecard_instoreno;

    @SerializedName("vsn")
    private String vsn;

    @SerializedName("pan")
    private String pan;

    @SerializedName("snb")
    private String snb;


    /**
     * Because Gson uses the no-argument constructor, this default survives when the JSON has no
     * card_id key, so getCard_id returns "" instead of null; an explicit JSON null still
     * overwrites it.
     */
    @SerializedName("card_id")
    public String card_id = "";

    @SerializedName("comesFrom")
    public String comesFrom = "";

    /**
     * A separate field under a differently cased key from ecard_deliveryfee below; the two are
     * never copied into each other, and this one has no accessor, so it is read directly and
     * defaults to "0" when absent.
     */
    @SerializedName("ECARD_DELIVERYFEE")
    public String ECARD_DELIVERYFEE = "0";

    @SerializedName("ecard_deliveryfee")
    public String ecard_deliveryfee;

    /**
     * Package-private, unlike most fields, so classes outside this package can reach it only
     * through its getter and setter.
     */
    @SerializedName("tmpdiscountwithoutdelfee")
    String tmpdiscountwithoutdelfee;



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
     * Fills only the basic item fields. It goes through the setters, so any check added to them
     * applies here, and every discount, order and card field stays null.
     */
    public ItemCart(String item_id, String item_name, String item_quantity, String item_price, String item_image, String item_product_type, String item_shop_id) {
       setItem_id(item_id);
       setItem_name(item_name);
       setItem_quantity(item_quantity);
       setItem_price(item_price);
       setItem_image(item_image);
       setItem_product_type(item_product_type);
       setItem_shop_id(item_shop_id);
    }

    /**
     * Assigns fields directly, bypassing the setters, so a check added to a setter does not run
     * here. The ecard, pan, vsn, snb and order-total fields are left null.
     */
    public ItemCart(String item_id, String item_name, String item_quantity, String item_price, String item_image, String item_product_type, String item_shop_id,String item_discount_price,String item_selected_value,String item_discount_percentage,String my_order_item_type,String my_order_item_link,String orderitem_image,String orderitem_ecardid) {
        this.item_id=item_id;
        this.item_name=item_name;
        this.item_quantity=item_quantity;
        this.item_price=item_price;
        this.item_image=item_image;
        this.item_product_type=item_product_type;
        this.item_shop_id=item_shop_id;
        this.item_discount_price=item_discount_price;
        this.item_selected_value=item_selected_value;
        this.item_discount_percentage=item_discount_percentage;
        this.my_order_item_type=my_order_item_type;
        this.my_order_item_link=my_order_item_link;
        this.orderitem_image=orderitem_image;
        this.orderitem_ecardid=orderitem_ecardid;
    }

    /**
     * Declared after the constructor that assigns it; a field's position in the class does not
     * affect this.
     */
    @SerializedName("orderitem_ecardid")
    private String orderitem_ecardid;

    public String getOrderitem_ecardid() {
        return orderitem_ecardid;
    }

    public void setOrderitem_ecardid(String orderitem_ecardid) {
        this.orderitem_ecardid = orderitem_ecardid;
    }

    /**
     * Used by Gson when building instances from JSON; it leaves every field without an initializer
     * null.
     */
    public ItemCart() {

    }

    public void setItem_selected_value(String item_selected_value) {
        this.item_selected_value = item_selected_value;
    }

    public void setItem_discount_percentage(String item_discount_percentage) {
        this.item_discount_percentage = item_discount_percentage;
    }

    public String getItem_selected_value() {
        return item_selected_value;
    }

    public String getItem_discount_percentage() {
        return item_discount_percentage;
    }

    public void setItem_discount_price(String item_discount_price) {
        this.item_discount_price = item_discount_price;
    }

    public String getItem_discount_price() {
        return item_discount_price;
    }

    @SerializedName("item_shop_id")
    public String item_shop_id;

    public void setItem_id(String item_id){
        this.item_id = item_id;
    }
    public void setItem_name(String item_name){
        this.item_name = item_name;
    }
    public void setItem_quantity(String item_quantity){
        this.item_quantity = item_quantity;
    }
    public void setItem_price(String item_price){
        this.item_price = item_price;
    }
    public void setItem_image(String item_image){
        this.item_image = item_image;
    }
    public void setItem_product_type(String item_product_type){
        this.item_product_type = item_product_type;
    }
    public void setItem_shop_id(String item_shop_id){
        this.item_shop_id = item_shop_id;
    }

    public String getItem_id(){
        return item_id;
    }
    public String getItem_name() {
        return item_name;
    }
    public String getItem_quantity(){
        return item_quantity;
    }
    public String getItem_price() {
        return item_price;
    }
    public String getItem_image(){
        return item_image;
    }
    public String getItem_product_type() {
        return item_product_type;
    }
    public String getItem_shop_id() {
        return item_shop_id;
    }

    @SerializedName("my_order_item_link")
    public String my_order_item_link;

    public String getMy_order_item_type() {
        return my_order_item_type;
    }

    public void setMy_order_item_type(String my_order_item_type) {
        this.my_order_item_type = my_order_item_type;
    }

    @SerializedName("my_order_item_type")
    private String my_order_item_type;

    public String getMy_order_item_link() {
        return my_order_item_link;
    }

    public void setMy_order_item_link(String my_order_item_link) {
        this.my_order_item_link = my_order_item_link;
    }

    @SerializedName("orderitem_image")
    private String orderitem_image;

    public String getOrderitem_image() {
        return orderitem_image;
    }

    public void setOrderitem_image(String orderitem_image) {
        this.orderitem_image = orderitem_image;
    }

    /**
     * No constructor here sets this field, so it stays null unless assigned from outside the
     * class.
     */
    Context context;

    public String getMy_ecardno() {
        return my_ecardno;
    }

    public void setMy_ecardno(String my_ecardno) {
        this.my_ecardno = my_ecardno;
    }

    public String getMy_ecard_pinno() {
        return my_ecard_pinno;
    }

    public void setMy_ecard_pinno(String my_ecard_pinno) {
        this.my_ecard_pinno = my_ecard_pinno;
    }

    public String getMy_ecard_instoreno() {
        return my_ecard_instoreno;
    }

    public void setMy_ecard_instoreno(String my_ecard_instoreno) {
        this.my_ecard_instoreno = my_ecard_instoreno;
    }


    public String getVsn() {
        return vsn;
    }

    public void setVsn(String vsn) {
        this.vsn = vsn;
    }

    public String getComesFrom() {
        return comesFrom;
    }

    public void setComesFrom(String comesFrom) {
        this.comesFrom = comesFrom;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    /**
     * Returns only the lowercase field; the uppercase ECARD_DELIVERYFEE and its "0" default are
     * not involved.
     */
    public String getEcard_deliveryfee() {
        return ecard_deliveryfee;
    }

    public void setEcard_deliveryfee(String ecard_deliveryfee) {
        this.ecard_deliveryfee = ecard_deliveryfee;
    }

    public String getTmpdiscountwithoutdelfee() {
        return tmpdiscountwithoutdelfee;
    }

    public void setTmpdiscountwithoutdelfee(String tmpdiscountwithoutdelfee) {
        this.tmpdiscountwithoutdelfee = tmpdiscountwithoutdelfee;
    }
}
