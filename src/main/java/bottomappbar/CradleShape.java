/*
 * Draws one edge of a material shape as a straight line with a rounded notch cut around a point,
 * scaled by the shape's interpolation. cradleTop and cradleDepth set the cutout circle's radius,
 * edgeOffset rounds the corners where the notch meets the edge, horizontalOffset shifts the notch
 * from the given center, and cradleScale feeds the circle's vertical offset. A zero depth, or a
 * circle lying wholly above the edge, yields a plain line.
 */
package bottomappbar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import util.InterpolationUtils;

/**
 * Edge shape with a cradle cut out around the given center.
 */
public class CradleShape extends EdgeTreatment implements Cloneable {
    public float edgeOffset;
    public float horizontalOffset;
    public float cradleDepth;
    public float cradleTop;
    public float cradleScale;
    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        if (cradleDepth == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // Radius of the cutout circle, cradleTop plus half the depth: cradleTop 20 and cradleDepth
        // 8 give 24.
        float arcRadius = (cradleTop * 2.0f + cradleDepth) / 2.0f;
        float animatedEdgeOffset = interpolation * edgeOffset;
        float animatedVerticalOffset = center + horizontalOffset;
        // The circle's vertical shift comes from InterpolationUtils.interpolate with these four
        // arguments.
        float animatedCradleVerticalOffset = InterpolationUtils.interpolate(1.0f, interpolation, arcRadius, cradleScale * interpolation);
        // At a ratio of 1 or more the circle's lowest point is at or above the edge, so there is
        // nothing to cut.
        if (animatedCradleVerticalOffset / arcRadius >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        float edgeOffsetDepth = arcRadius + animatedEdgeOffset;
        float cradleVerticalOffsetSquared = animatedCradleVerticalOffset + animatedEdgeOffset;
        // Half the span between the two corner arcs: with radius 24, edge offset 4 and vertical
        // offset 0, sqrt(28² − 4²) ≈ 27.71, so around center 100 the notch runs from about 72.29
        // to 127.71.
        float relativeCradleCenter = (float) Math.sqrt((edgeOffsetDepth * edgeOffsetDepth) - (cradleVerticalOffsetSquared * cradleVerticalOffsetSquared));
        float leftInnerCutoutEdge = animatedVerticalOffset - relativeCradleCenter;
        float rightInnerCutoutEdge = animatedVerticalOffset + relativeCradleCenter;
        // In the example atan(27.71 / 4) ≈ 81.79 degrees per corner arc, leaving about 8.21 for
        // leftCurveSweptAngle, so the cutout arc starts near 171.79 and sweeps about −163.58.
        float sweepAngle = (float) Math.toDegrees(Math.atan(relativeCradleCenter / cradleVerticalOffsetSquared));
        float leftCurveSweptAngle = 90.0f - sweepAngle;
        // Rounded edge on each side of the cradle with the cradle arc between them
        shapePath.lineTo(leftInnerCutoutEdge, 0.0f);
        shapePath.addArc(leftInnerCutoutEdge - animatedEdgeOffset, 0.0f, leftInnerCutoutEdge + animatedEdgeOffset, animatedEdgeOffset * 2.0f, 270.0f, sweepAngle);
        shapePath.addArc(animatedVerticalOffset - arcRadius, -arcRadius - animatedCradleVerticalOffset, arcRadius + animatedVerticalOffset, arcRadius - animatedCradleVerticalOffset, 180.0f - leftCurveSweptAngle, (leftCurveSweptAngle * 2.0f) - 180.0f);
        shapePath.addArc(rightInnerCutoutEdge - animatedEdgeOffset, 0.0f, rightInnerCutoutEdge + animatedEdgeOffset, animatedEdgeOffset * 2.0f, 270.0f - sweepAngle, sweepAngle);
        shapePath.lineTo(length, 0.0f);
    }
}
