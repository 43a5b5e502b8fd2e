/*
 * Holds one eVault record unchanged. The constructor takes all six strings in a fixed order, and
 * the getters only return them, with no checks, so any field may be null.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault;

/**
 * One stored eVault card as the vault lists read it from the server: evault_id, ecard_id, the
 * record's own id (used to delete it), the barcode number, the date it was added and the card's
 * name (the server's "evault_name").
 */
public class EVaultPojo {

    private String evault_id;

    private String ecard_id;

    private String id;

    private String barcodenumber;

    private String date;

    private String ecard_name;

    /**
     * The argument order is evault_id, ecard_id, id, barcodenumber, date, ecard_name; all six are
     * strings, so swapped arguments still compile.
     */
    public EVaultPojo(String evault_id, String ecard_id, String id, String barcodenumber, String date, String ecard_name) {
        this.evault_id = evault_id;
        this.ecard_id = ecard_id;
        this.id = id;
        this.barcodenumber = barcodenumber;
        this.date = date;
        this.ecard_name = ecard_name;
    }

    public String getEvault_id() {
        return evault_id;
    }

    public String getEcard_id() {
        return ecard_id;
    }

    public String getId() {
        return id;
    }

    public String getBarcodenumber() {
        return barcodenumber;
    }

    public String getDate() {
        return date;
    }

    public String getEcard_name() {
        return ecard_name;
    }
}
