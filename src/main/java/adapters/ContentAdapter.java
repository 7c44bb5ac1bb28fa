/*
 * An abstract BaseAdapter adding no members; subclasses supply the list data and views.
 */
package adapters;

import android.widget.BaseAdapter;

public abstract class ContentAdapter extends BaseAdapter {
}
