/*
 * Holds a group's name in _id and its order value, both public and fixed once the group is built.
 */
package com.mivodor.Fragment_Archieve_Delete.eWallet.eVault.ScanCard;

/**
 * A named group of loyalty cards (the card list's tabs carry one as their tag); {@link LoyaltyCardDbHelper}
 * lists a group's cards when one is given.
 */
public class Group {
    public final String _id;
    public final int order;

    public Group(String _id, int order) {
        this._id = _id;
        this.order = order;
    }
}
