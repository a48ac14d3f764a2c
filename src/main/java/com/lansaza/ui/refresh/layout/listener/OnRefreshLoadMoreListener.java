/*
 * Merges the refresh and load-more callbacks into one type, adding no methods.
 */
package com.lansaza.ui.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnLoadMoreListener, OnRefreshListener {

	
}
