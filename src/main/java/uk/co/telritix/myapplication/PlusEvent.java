/*
 * Holds a mutable date string and title string built from one parsed resource entry; tomsAdapter
 * reads both getters to fill the two text fields of a list row.
 */
package uk.co.telritix.myapplication;

public class PlusEvent {

    private String PlusEventDate;
    private String PlusEventTitle;

    public PlusEvent(String PlusEventDate, String PlusEventTitle) {
        this.PlusEventDate = PlusEventDate;
        this.PlusEventTitle = PlusEventTitle;
    }

    public String getPlusEventDate() {
        return PlusEventDate;
    }

    public String getPlusEventTitle() {
        return PlusEventTitle;
    }

    public void setPlusEventDate(String xPlusEventDate) {
        this.PlusEventDate = xPlusEventDate;
    }

    public void setPlusEventTitle(String xPlusEventTitle) {
        this.PlusEventTitle = xPlusEventTitle;
    }
}
