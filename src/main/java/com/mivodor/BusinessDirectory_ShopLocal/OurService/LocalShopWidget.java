/*
 * Holds one widget's five string fields, which LocalShopServiceAdapter uses to show each widget's
 * title, text and image.
 */
package com.mivodor.BusinessDirectory_ShopLocal.OurService;

public class LocalShopWidget {
    private  String widget_localshop_id;
    private  String widget_image;
    private  String widget_title;
    /**
     * The adapter hides the description when this is null or empty.
     */
    private  String widget_text;
    private  String widget_link;


public void setWidget_localshop_id(String widget_localshop_id){this.widget_localshop_id = widget_localshop_id;}
public void setWidget_image (String widget_image){this.widget_image = widget_image;}
public void setWidget_title(String widget_title){this.widget_title = widget_title;}
public void setWidget_text(String widget_text){this.widget_text = widget_text;}
public void setWidget_link(String widget_link){this.widget_link = widget_link;}


public String getWidget_localshop_id() {return widget_localshop_id;}
public String getWidget_image (){return widget_image;}
public String getWidget_title(){return widget_title;}
public String getWidget_text(){return widget_text;}
public String getWidget_link(){return widget_link;}



/**
 * Routes each argument through its setter. There is no no-argument constructor, so all five values
 * must be supplied at creation, though any of them may be null.
 */
public LocalShopWidget(String widget_localshop_id, String widget_image, String widget_title, String widget_text, String widget_link ) {
    this.setWidget_localshop_id(widget_localshop_id);
    this.setWidget_image(widget_image);
    this.setWidget_title(widget_title);
    this.setWidget_text(widget_text);
    this.setWidget_link(widget_link);
}

}
