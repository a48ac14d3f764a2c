/*
 * Exposes a float z-index, fQ taking an int index, and int-returning vk.
 */
package com.amap.api.col.s2;

public interface z {
    void fQ(int index);

    float getZIndex();

    int vk();
}
