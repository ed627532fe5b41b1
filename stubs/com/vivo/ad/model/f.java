// Stand-in for the vivo ad SDK (not served by any registry): an area of an ad view (name kept from the SDK): a() height, b() left, c() bottom margin,
// d() width, e() and f() the anchor x and y (-1 when unset).
package com.vivo.ad.model;

public class f {
    private final float height, left, bottom, width, x, y;

    public f(float height, float left, float bottom, float width, float x, float y) {
        this.height = height;
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.x = x;
        this.y = y;
    }

    public float a() { return height; }

    public float b() { return left; }

    public float c() { return bottom; }

    public float d() { return width; }

    public float e() { return x; }

    public float f() { return y; }
}
