/*
 * Builds a fixed list of six Organization objects in its constructor and returns that same list
 * from getOrganizations. Changes a caller makes to the returned list therefore also change the
 * model's list.
 */
package com.mivodor.Register_Login;

import java.util.ArrayList;
import java.util.List;

public class OrganizationModel {
    private List<Organization> products = new ArrayList<>();

    public OrganizationModel() {
        products.add(new Organization("p01", "Laptop 1"));
        products.add(new Organization("p02", "Laptop 2"));
        products.add(new Organization("p03", "Computer 1"));
        products.add(new Organization("p04", "Computer 2"));
        products.add(new Organization("p05", "Mobile 1"));
        products.add(new Organization("p06", "Mobile 2"));
    }

    public List<Organization> getOrganizations() {
        return products;
    }
}
