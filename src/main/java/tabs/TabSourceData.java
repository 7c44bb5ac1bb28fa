/*
 * Holds a title array and an int type in final fields; the array is stored as passed.
 */
package tabs;

/** The tab titles of a tab row, one per page, and the row's type. */
public final class TabSourceData {
    public final String[] titles;
    public final int type;

    public TabSourceData(String[] titles, int type) {
        this.titles = titles;
        this.type = type;
    }
}
