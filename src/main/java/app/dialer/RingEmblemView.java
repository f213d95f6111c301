/*
 * Draws a ring emblem onto a canvas and paint that the caller supplies: a white circle outline
 * plus three theme-coloured band segments just inside it. drawEmblem derives every size from the
 * bounds' width and keeps the results in fields. It reuses one Path and two RectF objects across
 * calls. It changes the caller's paint colour, style, stroke width, cap, join and path effect, and
 * leaves them changed.
 */
package app.dialer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.lwsipl.striplauncher.Launcher;

public class RingEmblemView extends View {
    public final CornerPathEffect cornerEffect;
    public final RectF innerBounds;
    public final RectF outerBounds;
    public final Path arcPath;
    public float gap;
    public float innerRadius;
    public float radius;
    public float ratio = 0.33F;

    public RingEmblemView(Context context) {
        super(context);
        this.cornerEffect = new CornerPathEffect(3.0f);
        this.arcPath = new Path();
        this.outerBounds = new RectF();
        this.innerBounds = new RectF();
    }

    public final void drawEmblem(Canvas canvas, Paint paint, RectF bounds) {
        final float width = bounds.width();
        // For a 200-pixel width: gap 5, radius 95, inner radius 95 - 10 = 85, so the bands fill 85
        // to 95 from the centre.
        this.gap = width / 40.0f;
        this.radius = width / 2.0f - gap;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2.0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(cornerEffect);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
        this.outerBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        this.innerRadius = radius - gap * 2.0f;
        this.innerBounds.set(bounds.centerX() - innerRadius, bounds.centerY() - innerRadius, bounds.centerX() + innerRadius, bounds.centerY() + innerRadius);
        // Color.parseColor throws IllegalArgumentException unless the theme value forms valid hex
        // once "#" is prefixed.
        paint.setColor(Color.parseColor("#" + Launcher.instance.hexColor()));
        paint.setStyle(Paint.Style.STROKE);
        // Three ring segments of 100 degrees each, bounded by the outer and inner arcs
        this.arcPath.reset();
        // The outer arc runs clockwise from 280° to 20°. arcTo joins its end to the inner arc's
        // start with a line, and the inner arc runs back to 280°, so close completes one band. The
        // starts at 280, 40 and 160 put the bands 120° apart with 20° gaps.
        this.arcPath.arcTo(this.outerBounds, 280.0F, 100.0F);
        this.arcPath.arcTo(this.innerBounds, 380.0F, -100.0F);
        this.arcPath.close();
        canvas.drawPath(this.arcPath, paint);
        this.arcPath.reset();
        this.arcPath.arcTo(this.outerBounds, 40.0F, 100.0F);
        this.arcPath.arcTo(this.innerBounds, 140.0F, -100.0F);
        this.arcPath.close();
        canvas.drawPath(this.arcPath, paint);
        this.arcPath.reset();
        this.arcPath.arcTo(this.outerBounds, 160.0F, 100.0F);
        this.arcPath.arcTo(this.innerBounds, 260.0F, -100.0F);
        this.arcPath.close();
        canvas.drawPath(this.arcPath, paint);
    }
}
