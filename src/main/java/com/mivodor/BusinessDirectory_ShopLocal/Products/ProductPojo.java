/*
 * Holds one product's eleven fields as strings. They are set either all at once through the full
 * constructor or one at a time through setters after the no-argument constructor.
 * LocalShopProductAdapter reads the shop title, name, price and image from it for each cell and
 * passes the whole object to its click listener.
 */
package com.mivodor.BusinessDirectory_ShopLocal.Products;

public class ProductPojo {

    private String product_id;
    private String affiliate_id;
    private String product_name;
    private String product_seourl;
    /**
     * Stored as text such as "12.50" and displayed as-is after a "$", with no numeric parsing or
     * formatting.
     */
    private String product_price ;
    private String product_saleprice;
    private String product_link;
    /**
     * Holds only the image name, which the adapter appends to the product upload path.
     */
    private String product_image;
    private String product_type1;

    /**
     * Carries the shop's title alongside the product, so each product cell can show which shop the
     * product belongs to.
     */
    private String localshop_title1;
    /**
     * Kept as a String rather than a boolean; no code here interprets its value.
     */
    private String is_favorite;

    /**
     * Leaves every field null. A product built this way and then shown by the adapter needs
     * setProduct_price called first, because the adapter calls equals on the price.
     */
    public ProductPojo() {
    }

    public ProductPojo(String product_id, String affiliate_id, String product_name, String product_seourl, String product_price, String product_saleprice, String product_link, String product_image, String product_type1, String localshop_title1, String is_favorite) {
        this.product_id = product_id;
        this.affiliate_id = affiliate_id;
        this.product_name = product_name;
        this.product_seourl = product_seourl;
        this.product_price = product_price;
        this.product_saleprice = product_saleprice;
        this.product_link = product_link;
        this.product_image = product_image;
        this.product_type1 = product_type1;
        this.localshop_title1 = localshop_title1;
        this.is_favorite = is_favorite;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getAffiliate_id() {
        return affiliate_id;
    }

    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_seourl() {
        return product_seourl;
    }

    public void setProduct_seourl(String product_seourl) {
        this.product_seourl = product_seourl;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_saleprice() {
        return product_saleprice;
    }

    public void setProduct_saleprice(String product_saleprice) {
        this.product_saleprice = product_saleprice;
    }

    public String getProduct_link() {
        return product_link;
    }

    public void setProduct_link(String product_link) {
        this.product_link = product_link;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getProduct_type1() {
        return product_type1;
    }

    public void setProduct_type1(String product_type1) {
        this.product_type1 = product_type1;
    }

    public String getLocalshop_title1() {
        return localshop_title1;
    }

    public void setLocalshop_title1(String localshop_title1) {
        this.localshop_title1 = localshop_title1;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }
}
