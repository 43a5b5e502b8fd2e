/*
 * Holds one dashboard button's data as strings: id, image URL or path, label and redirect link,
 * plus shop description, shop redirect map and text fields. The adapters read only getImg_url and
 * getTv_name, and any field not given to a constructor or setter stays null.
 */
package com.mivodor.Dashboard;

public class DashboardButtonPojo {
    private String id;
    private String img_url;
    private String tv_name;
    private String redirect_link;


    /**
     * Leaves every field null, for callers that fill the object through the setters.
     */
    public DashboardButtonPojo() {

    }

    //************Here Make Constructor ***************
    public DashboardButtonPojo(String id, String img_url, String tv_name) {
        this.id = id;
        this.img_url = img_url;
        this.tv_name = tv_name;
    }

    public DashboardButtonPojo(String id, String img_url, String tv_name, String redirect_link) {
        this.id = id;
        this.img_url = img_url;
        this.tv_name = tv_name;
        this.redirect_link = redirect_link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTv_name() {
        return tv_name;
    }

    public void setTv_name(String tv_name) {
        this.tv_name = tv_name;
    }

    public String getRedirect_link() {
        return redirect_link;
    }

    public void setRedirect_link(String redirect_link) {
        this.redirect_link = redirect_link;
    }
    /**
     * Package-private, so code in com.mivodor.Dashboard can read and write these two fields
     * directly as well as through the getters.
     */
    String shop_redirectmap;
    String shop_desc;
    private String tv_text;


    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public String getShop_redirectmap() {
        return shop_redirectmap;
    }

    public void setShop_redirectmap(String shop_redirectmap) {
        this.shop_redirectmap = shop_redirectmap;
    }

    public String getTv_text() {
        return tv_text;
    }

    public void setTv_text(String tv_text) {
        this.tv_text = tv_text;
    }
}
