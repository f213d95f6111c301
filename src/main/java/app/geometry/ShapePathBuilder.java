package app.geometry;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import shape.EdgeTreatment;

import java.util.BitSet;
import java.util.Objects;

/**
 * Builds an outline from four corner curves and four edge curves around a rectangle. Every scratch
 * path, matrix and buffer is a field reused by each call, so one instance must not run two builds
 * at once.
 */
public final class ShapePathBuilder {
    public final ShapePath[] cornerCurves = new ShapePath[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path rectPath = new Path();
    public final ShapePath tempCurve = new ShapePath();
    public final float[] pointBuffer = new float[2];
    public final float[] nextPointBuffer = new float[2];
    public final Path edgeClipPath = new Path();
    public final Path boundsPath = new Path();
    public boolean clipInterior = true;

    /**
     * Each slot gets its own curve and matrices. Slot 0 is top-right, 1 bottom-right, 2
     * bottom-left and 3 top-left.
     */
    public ShapePathBuilder() {
        for (int i = 0; i < 4; i++) {
            this.cornerCurves[i] = new ShapePath();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Clears path and refills it with the closed outline. A non-null listener must be a
     * ShapeRenderer.ShapePathRecorder, or the cast throws ClassCastException.
     */
    public final void buildPath(ShapeAppearance shapeAppearance, float f, RectF rectF, ShapePathListener shapePathListener, Path path) {
        float f2;
        ShapePathListener shapePathListener2 = shapePathListener;
        Path path2 = path;
        path.rewind();
        this.edgePath.rewind();
        this.rectPath.rewind();
        this.rectPath.addRect(rectF, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            CornerSize cornerSize = i != 1 ? i != 2 ? i != 3 ? shapeAppearance.topRightCornerSize : shapeAppearance.topLeftCornerSize : shapeAppearance.bottomLeftCornerSize : shapeAppearance.bottomRightCornerSize;
            EdgeTreatment edgeTreatment = i != 1 ? i != 2 ? i != 3 ? shapeAppearance.topRightCorner : shapeAppearance.topLeftCorner : shapeAppearance.bottomLeftCorner : shapeAppearance.bottomRightCorner;
            ShapePath shapePath = this.cornerCurves[i];
            Objects.requireNonNull(edgeTreatment);
            edgeTreatment.buildPath(shapePath, f, cornerSize.resolve(rectF));
            // Rotation grows by 90 degrees per slot: slot 0 gets 90, slot 2 gets 270, and slot 3
            // wraps to 0.
            float f3 = (float) (((i + 1) % 4) * 90);
            this.edgeMatrices[i].reset();
            PointF pointF = this.tempPoint;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        pointF.set(rectF.right, rectF.top);
                    } else {
                        pointF.set(rectF.left, rectF.top);
                    }
                } else {
                    pointF.set(rectF.left, rectF.bottom);
                }
            } else {
                pointF.set(rectF.right, rectF.bottom);
            }
            Matrix matrix = this.edgeMatrices[i];
            PointF pointF2 = this.tempPoint;
            // Translate is set first and rotation is pre-applied, so curve points are rotated
            // about the origin and then moved onto the rectangle corner.
            matrix.setTranslate(pointF2.x, pointF2.y);
            this.edgeMatrices[i].preRotate(f3);
            float[] fArr = this.pointBuffer;
            ShapePath[] shapePathArr = this.cornerCurves;
            fArr[0] = shapePathArr[i].endX;
            fArr[1] = shapePathArr[i].endY;
            this.edgeMatrices[i].mapPoints(fArr);
            this.cornerMatrices[i].reset();
            Matrix matrix2 = this.cornerMatrices[i];
            float[] fArr2 = this.pointBuffer;
            // This frame starts where the corner curve ends and keeps the same rotation, so the
            // following edge curve begins at that point.
            matrix2.setTranslate(fArr2[0], fArr2[1]);
            this.cornerMatrices[i].preRotate(f3);
        }
        // Runs only after all frames exist, because each step also reads the next slot's matrix.
        int i2 = 0;
        while (i2 < 4) {
            float[] fArr3 = this.pointBuffer;
            ShapePath[] shapePathArr2 = this.cornerCurves;
            fArr3[0] = shapePathArr2[i2].startX;
            fArr3[1] = shapePathArr2[i2].startY;
            this.edgeMatrices[i2].mapPoints(fArr3);
            // Only the first corner starts a new contour. Later ones join the previous edge's end
            // with a straight line.
            if (i2 == 0) {
                float[] fArr4 = this.pointBuffer;
                path2.moveTo(fArr4[0], fArr4[1]);
            } else {
                float[] fArr5 = this.pointBuffer;
                path2.lineTo(fArr5[0], fArr5[1]);
            }
            this.cornerCurves[i2].applyToPath(this.edgeMatrices[i2], path2);
            ShapePathListener shapePathListener3 = shapePathListener2;
            if (shapePathListener3 != null) {
                ShapePath shapePath2 = this.cornerCurves[i2];
                Matrix matrix3 = this.edgeMatrices[i2];
                ShapeRenderer.ShapePathRecorder shapePathRecorder = (ShapeRenderer.ShapePathRecorder) shapePathListener3;
                BitSet bitSet = shapePathRecorder.outer.dirty;
                Objects.requireNonNull(shapePath2);
                // Bits 0 to 3 mark the corner curves as fresh; the edge curves use bits 4 to 7.
                bitSet.set(i2, false);
                shapePathRecorder.outer.edgeValues[i2] = shapePath2.transformed(matrix3);
            }
            int i3 = (i2 + 1) % 4;
            float[] fArr6 = this.pointBuffer;
            ShapePath[] shapePathArr3 = this.cornerCurves;
            fArr6[0] = shapePathArr3[i2].endX;
            fArr6[1] = shapePathArr3[i2].endY;
            this.edgeMatrices[i2].mapPoints(fArr6);
            float[] fArr7 = this.nextPointBuffer;
            ShapePath[] shapePathArr4 = this.cornerCurves;
            fArr7[0] = shapePathArr4[i3].startX;
            fArr7[1] = shapePathArr4[i3].startY;
            this.edgeMatrices[i3].mapPoints(fArr7);
            float[] fArr8 = this.pointBuffer;
            float f4 = fArr8[0];
            float[] fArr9 = this.nextPointBuffer;
            // Gap between this corner's end and the next corner's start, shortened by 0.001 and
            // never below zero. Example: ends 100 apart give an edge length of 99.999.
            float max = Math.max(((float) Math.hypot((double) (f4 - fArr9[0]), (double) (fArr8[1] - fArr9[1]))) - 0.001f, 0.0f);
            float[] fArr10 = this.pointBuffer;
            ShapePath[] shapePathArr5 = this.cornerCurves;
            fArr10[0] = shapePathArr5[i2].endX;
            fArr10[1] = shapePathArr5[i2].endY;
            this.edgeMatrices[i2].mapPoints(fArr10);
            // Slots 1 and 3 are the bottom and top edges, so their distance to the centre is
            // measured horizontally. Slots 0 and 2 measure it vertically.
            if (i2 == 1 || i2 == 3) {
                f2 = Math.abs(rectF.centerX() - this.pointBuffer[0]);
            } else {
                f2 = Math.abs(rectF.centerY() - this.pointBuffer[1]);
            }
            this.tempCurve.reset(0.0f, 270.0f, 0.0f);
            CornerTreatment cornerTreatment = i2 != 1 ? i2 != 2 ? i2 != 3 ? shapeAppearance.rightEdge : shapeAppearance.topEdge : shapeAppearance.leftEdge : shapeAppearance.bottomEdge;
            cornerTreatment.buildPath(max, f2, f, this.tempCurve);
            this.edgeClipPath.reset();
            this.tempCurve.applyToPath(this.cornerMatrices[i2], this.edgeClipPath);
            // Parts of the edge that reach into a neighbouring corner are drawn separately, outside the bounds
            if (!this.clipInterior || (!hasVisibleClip(this.edgeClipPath, i2) && !hasVisibleClip(this.edgeClipPath, i3))) {
                this.tempCurve.applyToPath(this.cornerMatrices[i2], path2);
            } else {
                Path path3 = this.edgeClipPath;
                path3.op(path3, this.rectPath, Path.Op.DIFFERENCE);
                float[] fArr11 = this.pointBuffer;
                ShapePath shapePath4 = this.tempCurve;
                fArr11[0] = shapePath4.startX;
                fArr11[1] = shapePath4.startY;
                this.cornerMatrices[i2].mapPoints(fArr11);
                Path path4 = this.edgePath;
                float[] fArr12 = this.pointBuffer;
                path4.moveTo(fArr12[0], fArr12[1]);
                this.tempCurve.applyToPath(this.cornerMatrices[i2], this.edgePath);
            }
            ShapePathListener shapePathListener4 = shapePathListener;
            if (shapePathListener4 != null) {
                ShapePath shapePath5 = this.tempCurve;
                Matrix matrix4 = this.cornerMatrices[i2];
                ShapeRenderer.ShapePathRecorder shapePathRecorder2 = (ShapeRenderer.ShapePathRecorder) shapePathListener4;
                BitSet bitSet2 = shapePathRecorder2.outer.dirty;
                Objects.requireNonNull(shapePath5);
                bitSet2.set(i2 + 4, false);
                shapePathRecorder2.outer.cornerValues[i2] = shapePath5.transformed(matrix4);
            }
            i2++;
            shapePathListener2 = shapePathListener;
        }
        path2.close();
        this.edgePath.close();
        // The union runs only when some edge was routed into edgePath.
        if (!this.edgePath.isEmpty()) {
            path2.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Reports whether this corner's curve overlaps the given path. The path argument is replaced
     * by that intersection, so afterwards it no longer holds the caller's original shape.
     */
    public final boolean hasVisibleClip(Path path, int i) {
        this.boundsPath.reset();
        this.cornerCurves[i].applyToPath(this.edgeMatrices[i], this.boundsPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.boundsPath.computeBounds(rectF, true);
        path.op(this.boundsPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (!rectF.isEmpty()) {
            return true;
        }
        if (rectF.width() > 1.0f && rectF.height() > 1.0f) {
            return true;
        }
        return false;
    }

    public interface ShapePathListener {
    }

    /**
     * Shared instance, created on first access to this holder class. Because of the reused scratch
     * fields, callers must not build with it concurrently.
     */
    public static final class ShapePathHolder {
        public static final ShapePathBuilder instance = new ShapePathBuilder();
    }
}
