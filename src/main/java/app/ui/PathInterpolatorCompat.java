/*
 * Approximates an easing curve by sampling a Path into parallel x and y arrays once, at
 * construction. It then answers getInterpolation by binary-searching x for t and linearly blending
 * the two neighbouring y samples.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class PathInterpolatorCompat implements Interpolator {

    private static final float PRECISION = 0.002f;

    private final float[] xValues;
    private final float[] yValues;

    public PathInterpolatorCompat(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(cubicPath(controlX1, controlY1, controlX2, controlY2));
    }

    public PathInterpolatorCompat(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float pathLength = measure.getLength();
        // Spaces samples about PRECISION apart along the path. A straight line from (0,0) to (1,1)
        // has length about 1.4142, which gives (int)(707.1)+1 = 708 points.
        int numPoints = (int) (pathLength / PRECISION) + 1;

        xValues = new float[numPoints];
        yValues = new float[numPoints];
        float[] position = new float[2];

        for (int i = 0; i < numPoints; i++) {
            float distance = (i * pathLength) / (numPoints - 1);
            measure.getPosTan(distance, position, null /* tangent */);

            xValues[i] = position[0];
            yValues[i] = position[1];
        }
    }

    private static Path cubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
        return path;
    }

    @Override
    public float getInterpolation(float t) {
        // Clamps input outside the open range to 0 or 1 without consulting the samples, whatever
        // the path's actual endpoints are.
        if (t <= 0) {
            return 0;
        } else if (t >= 1) {
            return 1;
        }

        // The search narrows start and end to adjacent samples with xValues[start] <= t <
        // xValues[end]; this holds when x ascends along the path and spans 0 to 1.
        int start = 0, end = xValues.length - 1;

        // The binary chop inlined.
        while (end - start > 1) {
            int mid = (start + end) / 2;

            if (t < xValues[mid]) {
                end = mid;
            } else {
                start = mid;
            }
        }

        float xRange = xValues[end] - xValues[start];

        // Equal x at both ends would divide by zero, so the start sample's y is returned instead.
        if (xRange == 0) {
            return yValues[start];
        }

        float tInRange = t - xValues[start];
        float fraction = tInRange / xRange;

        float startY = yValues[start];
        float endY = yValues[end];
        return startY + (fraction * (endY - startY));
    }
}
