/*
 * A callback that passes a search keyword to its single onSearch method.
 */
package search;

public interface OnSearchListener {
    void onSearch(String keyword);
}
