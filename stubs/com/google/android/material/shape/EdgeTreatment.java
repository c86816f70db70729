// Stand-in for Material's EdgeTreatment: draws one edge of a shape, straight unless overridden.
package com.google.android.material.shape;

public class EdgeTreatment {
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }
}
