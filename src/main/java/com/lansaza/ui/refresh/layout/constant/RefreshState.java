package com.lansaza.ui.refresh.layout.constant;

/**
 * The states a refresh layout moves through, as OnStateChangedListener reports them.
 */
public enum RefreshState {
}
