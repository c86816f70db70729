// Stand-in for Material's ShapePath: lines and arcs appended to a framework Path.
package com.google.android.material.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class ShapePath {
    public final Path path = new Path();

    public void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
    }
}
