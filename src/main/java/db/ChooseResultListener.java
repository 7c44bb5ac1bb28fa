/*
 * A single callback e receives the raw, untyped list of chosen items.
 */
package db;

import java.util.ArrayList;

/** The media picker's result: the chosen items (ChooseResult). */
public interface ChooseResultListener {
    void e(ArrayList list);
}
