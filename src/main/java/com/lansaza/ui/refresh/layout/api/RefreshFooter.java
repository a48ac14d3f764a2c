package com.lansaza.ui.refresh.layout.api;

/**
 * The view shown below the content while pulling to load more.
 */
public interface RefreshFooter {
}
