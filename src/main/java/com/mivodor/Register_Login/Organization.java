/*
 * Holds one organisation's id and display name, both fixed at construction. Only site_name is
 * exposed, through getSite_name.
 */
package com.mivodor.Register_Login;

/**
 * One organisation (site) a member can belong to, as listed by OrganizationListAdapter: an id and
 * the site name shown and searched.
 */
public class Organization {
    private final String site_id;
    private final String site_name;

    public Organization(String site_id, String site_name) {
        this.site_id = site_id;
        this.site_name = site_name;
    }

    public String getSite_name() {
        return site_name;
    }
}
