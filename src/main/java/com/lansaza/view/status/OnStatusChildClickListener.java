package com.lansaza.view.status;

import android.view.View;

/**
 * Told about clicks on the retry views of the layouts a StatusLayoutManager shows.
 */
public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
