package com.lansaza.ui.refresh.layout.api;

/**
 * The refresh layout as its listeners and helpers see it.
 */
public interface RefreshLayout {

	RefreshLayout setEnableNestedScroll(boolean enabled);
}
