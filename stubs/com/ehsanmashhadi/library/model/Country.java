// Stand-in for the CountryPicker library's Country: an ISO 3166 code and its English name.
package com.ehsanmashhadi.library.model;

public class Country {
    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
