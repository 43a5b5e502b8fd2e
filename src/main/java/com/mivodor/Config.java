/*
 * Plain holder of layout values: space defaults to 60, maxStackCount to 3, initialStackCount to 0.
 */
package com.mivodor;

public class Config {
    Align align;
    public float scaleRatio;
    public float secondaryScale;
    public int space = 60;
    public int maxStackCount = (int) 3;
    public int initialStackCount = (int) 0;
    public float parallex = 1;
}
