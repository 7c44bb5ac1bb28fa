/*
 * Callback that receives the channelId of a clicked item.
 */
package click;

public interface OnItemClickListener {
    void onItemClick(String channelId);
}
