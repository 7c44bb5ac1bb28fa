/*
 * Presenter contract for screens that can show a loading state.
 */
package com.chat.base.base;

public interface WKBasePresenter {
    void showLoading();
}
