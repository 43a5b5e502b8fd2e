/*
 * Carries one month's figures as plain strings: the year, the month name, and the paid, saving and
 * value amounts, set through the constructor or the setters.
 */
package com.mivodor.MyOrdersHistory;

public class MonthPojo {
    private String current_year;
    private String month_name;
    /**
     * All three amounts are kept as text with no parsing, so any number conversion falls to the
     * code that reads them.
     */
    private String paid_month;
    private String saving_month;
    private String value_month;

    /**
     * Leaves every field null until a setter runs.
     */
    public MonthPojo() {
    }

    public MonthPojo(String current_year,String month_name, String paid_month, String saving_month, String value_month) {
        this.current_year = current_year;
        this.month_name = month_name;
        this.paid_month = paid_month;
        this.saving_month = saving_month;
        this.value_month = value_month;
    }

    public String getCurrent_year() {
        return current_year;
    }

    public void setCurrent_year(String current_year) {
        this.current_year = current_year;
    }

    public String getMonth_name() {
        return month_name;
    }

    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }

    public String getPaid_month() {
        return paid_month;
    }

    public void setPaid_month(String paid_month) {
        this.paid_month = paid_month;
    }

    public String getSaving_month() {
        return saving_month;
    }

    public void setSaving_month(String saving_month) {
        this.saving_month = saving_month;
    }

    public String getValue_month() {
        return value_month;
    }

    public void setValue_month(String value_month) {
        this.value_month = value_month;
    }

    @Override
    public String toString() {
        // Prints month_name before current_year, unlike the constructor's argument order.
        return "MonthPojo{" +
                "month_name='" + month_name + '\'' +
                ", current_year='" + current_year + '\'' +
                ", paid_month='" + paid_month + '\'' +
                ", saving_month='" + saving_month + '\'' +
                ", value_month='" + value_month + '\'' +
                '}';
    }
}
