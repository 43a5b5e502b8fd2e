/*
 * An immutable id-and-name pair set once by the constructor; neither value is checked, so a null
 * id or name is kept as given.
 */
package com.mivodor.BusinessDirectory_ShopLocal;

/**
 * A state from the "state" list of localshop/get_localshop, for the state filter of
 * LocalShopActivity.
 */
public class StateStructure {

    private String state_id;
    private String state_name;

    public StateStructure(String state_id, String state_name) {
        this.state_id = state_id;
        this.state_name = state_name;
    }

    public String getState_id() {
        return state_id;
    }

    public String getState_name() {
        return state_name;
    }
}
