/*
 * Callbacks a screen implements to show loading, empty or error states.
 */
package com.lansaza.mvp.view;

/**
 * function :界面的状态
 */

public interface StatusView {
    void showLoading();
    void showEmpty();
    void showError();
}
