// Stand-in for the picture selector's OnPlayerListener.
package com.luck.picture.lib.interfaces;

public interface OnPlayerListener {
    void onPlayerError();

    void onPlayerReady();

    void onPlayerLoading();

    void onPlayerEnd();
}
