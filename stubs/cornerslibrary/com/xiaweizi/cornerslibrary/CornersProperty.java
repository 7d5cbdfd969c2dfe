// Stand-in for the CornersLibrary (not served): which corners to round, and by how much.
package com.xiaweizi.cornerslibrary;

public class CornersProperty {

    public enum CornerType {
        TOP
    }

    private float cornerRadius;
    private CornerType cornerType;

    /** setCornerRadius (px) */
    public CornersProperty a(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    /** setCornerType; unset means all four corners. */
    public CornersProperty a(CornerType type) {
        this.cornerType = type;
        return this;
    }

    float radius() {
        return cornerRadius;
    }

    CornerType type() {
        return cornerType;
    }
}
