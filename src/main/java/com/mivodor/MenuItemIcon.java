/*
 * Plain holder pairing a menu item name with an image string. The constructor stores both through
 * the setters, and nothing here checks or converts them.
 */
package com.mivodor;

public class MenuItemIcon {

    private String menu_item_name;
    private String menu_item_image;

    public MenuItemIcon(String menu_item_name, String menu_item_image){
        this.setMenu_item_name(menu_item_name);
        this.setMenu_item_image(menu_item_image);
    }

    public String getMenu_item_name() {
        return menu_item_name;
    }

    public void setMenu_item_name(String menu_item_name) {
        this.menu_item_name = menu_item_name;
    }

    public String getMenu_item_image() {
        return menu_item_image;
    }

    public void setMenu_item_image(String menu_item_image) {
        this.menu_item_image = menu_item_image;
    }

}
