/*
 * Fixed set of station categories, each tied to a string label that getLabel returns.
 */
package app.home.section;

public enum StationCategory {
    MY_STATION("myStation"),
    RECOMMEND("recommend"),
    GENRE("genre"),
    ERA("era");

    public String label;

    StationCategory(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
