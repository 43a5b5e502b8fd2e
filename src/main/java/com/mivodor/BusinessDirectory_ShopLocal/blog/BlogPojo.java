/*
 * Holds one blog post as eight string fields, without validation. The fields are set through the
 * all-argument constructor or through the no-argument constructor and setters.
 * LocalShopBlogAdapter reads the title, description, image and post date from it.
 */
package com.mivodor.BusinessDirectory_ShopLocal.blog;

public class BlogPojo {
    private String blog_id;
    private String localshop_id;
    private String blog_title;
    private String blog_seourl;
    private String blog_desc;
    private String blog_image;
    private String blog_status;
    private String blog_postdate;

    public BlogPojo() {
    }

    /**
     * Parameter order matches field order. Every parameter is a String, so a misordered call still
     * compiles and stores values in the wrong fields.
     */
    public BlogPojo(String blog_id, String localshop_id, String blog_title, String blog_seourl, String blog_desc, String blog_image, String blog_status, String blog_postdate) {
        this.blog_id = blog_id;
        this.localshop_id = localshop_id;
        this.blog_title = blog_title;
        this.blog_seourl = blog_seourl;
        this.blog_desc = blog_desc;
        this.blog_image = blog_image;
        this.blog_status = blog_status;
        this.blog_postdate = blog_postdate;
    }

    public String getBlog_id() {
        return blog_id;

    }

    public void setBlog_id(String blog_id) {
        this.blog_id = blog_id;
    }
    public String getLocalshop_id() {
        return localshop_id;

    }

    public void setLocalshop_id(String localshop_id) {
        this.localshop_id = localshop_id;
    }

    public String getBlog_title() {
        return blog_title;

    }

    public void setBlog_title(String blog_title) {
        this.blog_title = blog_title;
    }

    public String getBlog_seourl() {
        return blog_seourl;

    }

    public void setBlog_seourl(String blog_seourl) {
        this.blog_seourl = blog_seourl;
    }

    /**
     * Read as HTML: LocalShopBlogAdapter passes it through Html.fromHtml and shows the plain text.
     */
    public String getBlog_desc() {
        return blog_desc;

    }

    public void setBlog_desc(String blog_desc) {
        this.blog_desc = blog_desc;
    }

    /**
     * A file name that LocalShopBlogAdapter joins to the blog upload folder.
     */
    public String getBlog_image() {
        return blog_image;

    }

    public void setBlog_image(String blog_image) {
        this.blog_image = blog_image;
    }



    public String getBlog_status() {
        return blog_status;

    }

    public void setBlog_status(String blog_status) {
        this.blog_status = blog_status;
    }


    /**
     * LocalShopBlogAdapter parses this with the pattern yyyy-MM-dd; a value it cannot parse leaves
     * the cell's date text unset.
     */
    public String getBlog_postdate() {
        return blog_postdate;

    }

    public void setBlog_postdate(String blog_postdate) {
        this.blog_postdate = blog_postdate;
    }
}
