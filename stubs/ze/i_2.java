// Stands in for SwipeRecyclerView's obfuscated OnItemMenuClickListener.
package ze;

public interface i_2 {
    void c(k_2 menuBridge, int adapterPosition);
}
