/*
 * View callbacks for a plain result and for a user-search reply with its entity.
 */
package app.callback;

import com.chat.uikit.search.SearchUserEntity;

public interface UserSearchView {
    void onResult(int code, String msg);

    void onSearchResult(int code, String msg, SearchUserEntity entity);
}
