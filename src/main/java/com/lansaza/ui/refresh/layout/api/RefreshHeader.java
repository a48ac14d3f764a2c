package com.lansaza.ui.refresh.layout.api;

/**
 * The view shown above the content while pulling to refresh.
 */
public interface RefreshHeader {
}
