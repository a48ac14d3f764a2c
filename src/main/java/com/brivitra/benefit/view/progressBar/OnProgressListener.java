/*
 * Callbacks receiving the current progress at start, on each update and at end, plus
 * setDurProgress.
 */
package com.brivitra.benefit.view.progressBar;

public interface OnProgressListener {

    void onProgressStart(float currentProgress);

    void onProgressUpdate(float currentProgress);

    void onProgressEnd(float currentProgress);

    void setDurProgress(float durProgress);
}
