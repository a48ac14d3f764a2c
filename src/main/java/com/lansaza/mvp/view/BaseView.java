package com.lansaza.mvp.view;

/**
 * function : MVP模式中的View父Interface.
 */

public interface BaseView {
}
