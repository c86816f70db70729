// Stand-in for Material's EdgeTreatment: draws one edge of a shape, straight unless overridden.
package shape;

public class CutoutShape {
    public void getEdgePath(float length, float center, float interpolation, ShapePathBuilder shapePath) {
        shapePath.lineTo(length, 0.0f);
    }
}
