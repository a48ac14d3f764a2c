package com.lansaza.ui.refresh.layout.api;

/**
 * What the layout hands to its parts: the layout itself.
 */
public interface RefreshKernel {

	RefreshLayout getRefreshLayout();
}
