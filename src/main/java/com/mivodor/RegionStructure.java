/*
 * Holds a region's id and name together with the id of the state it belongs to, all as strings.
 */
package com.mivodor;

public class RegionStructure {
    private String region_id;
    private String region_name;
    private String state_id;

    /**
     * Takes the state id first, before the region's own id and name, which differs from the field
     * order.
     */
    public RegionStructure(String state_id, String region_id, String region_name){
        this.setRegion_id(region_id);
        this.setRegion_name(region_name);
        this.setState_id(state_id);
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getState_id() {
        return state_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

}
