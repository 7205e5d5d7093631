/*
 * Draws a view with the alpha, rotation, scale and translation stored in its fields, by running as
 * the view's zero-length, fill-after Animation. getInstance keeps at most one instance per view in
 * a weak map, and replaces it when the view's current animation is a different one. Property
 * setters repaint the parent: setTranslationY records the old bounds, changes the value, then
 * invalidates the union of the old and new bounds.
 */
package view.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * An animation that updates the alpha and transforms of a view in a way that emulates the new
 * Animator API.
 */
public final class Transform3DAnimation extends Animation {

    /**
     * Parses the string SDK level; true below API 11.
     */
    public static final boolean LEGACY_SDK =
            Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;

    /**
     * Weak keys let a view and its entry be collected once nothing else refers to the view.
     */
    public static final WeakHashMap<View, Transform3DAnimation> sViewAnimations =
            new WeakHashMap<>();

    // for 3D rotation
    public final Camera camera = new Camera();

    public float alpha = 1f;
    public boolean hasPivot;
    public float pivotX;
    public float pivotY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;

    public final WeakReference<View> viewRef;

    // bounds of the view before the last change
    public final RectF invalidRect = new RectF();
    public final RectF tempRect = new RectF(); // temporary rect
    public final Matrix matrix = new Matrix();

    public static Transform3DAnimation getInstance(View view) {
        Transform3DAnimation anim = sViewAnimations.get(view);
        // A cached instance is reused only while it is still the view's animation; otherwise a new
        // one is attached.
        if (anim == null || anim != view.getAnimation()) {
            anim = new Transform3DAnimation(view);
            sViewAnimations.put(view, anim);
        }
        return anim;
    }

    public Transform3DAnimation(View view) {
        // Zero duration with fill-after keeps the last transformation applied, so the field values
        // act as static view properties.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<>(view);
    }

    public final void applyTransform(Matrix m, View v) {
        float w = v.getWidth();
        float h = v.getHeight();
        // Without an explicit pivot, the pivot is the view's center.
        float p_x = hasPivot ? pivotX : w / 2f;
        float p_y = hasPivot ? pivotY : h / 2f;

        float rX = rotationX;
        float rY = rotationY;
        float rZ = rotationZ;
        if (rX != 0 || rY != 0 || rZ != 0) {
            Camera c = camera;
            c.save();
            c.rotateX(rX);
            c.rotateY(rY);
            // Z is negated, so a positive rotationZ turns the view clockwise on screen.
            c.rotateZ(-rZ);
            c.getMatrix(m);
            c.restore();

            // Moves the pivot to the origin before the camera rotation and back after it, so the
            // view rotates around the pivot.
            m.preTranslate(-p_x, -p_y);
            m.postTranslate(p_x, p_y);
        }

        float s_x = scaleX;
        float s_y = scaleY;
        if (s_x != 1f || s_y != 1f) {
            m.postScale(s_x, s_y);
            // Scaling about the origin moves the pivot; this shift puts it back. For w=100, p_x=50
            // and s_x=2, the shift is -0.5*(200-100) = -50, so the point at 50 maps to 100-50 =
            // 50.
            m.postTranslate(-(p_x / w) * ((s_x * w) - w), -(p_y / h) * ((s_y * h) - h));
        }

        m.postTranslate(translationX, translationY);
    }

    public final void invalidateBounds() {
        View view = viewRef.get();
        if (view == null || view.getParent() == null) {
            return;
        }

        RectF r = tempRect;
        calculateBounds(r, view);
        // The union covers both where the view was and where it is now, so the old image is
        // erased.
        r.union(invalidRect);
        View p = (View) view.getParent();
        // Rounds outward so partly covered pixels are redrawn too.
        p.invalidate((int) Math.floor(r.left), (int) Math.floor(r.top), (int) Math.ceil(r.right),
                (int) Math.ceil(r.bottom));
    }

    public final void updateBounds() {
        View view = viewRef.get();
        if (view != null) {
            calculateBounds(invalidRect, view);
        }
    }

    /**
     * Maps the view's rect through the current transform into parent coordinates. A negative scale
     * can flip edges, so the swaps below keep left <= right and top <= bottom.
     */
    public final void calculateBounds(RectF resultRect, View view) {
        resultRect.set(0, 0, view.getWidth(), view.getHeight());
        Matrix m = matrix;
        m.reset();
        applyTransform(m, view);
        m.mapRect(resultRect);
        resultRect.offset(view.getLeft(), view.getTop());
        if (resultRect.right < resultRect.left) {
            float f = resultRect.right;
            resultRect.right = resultRect.left;
            resultRect.left = f;
        }
        if (resultRect.bottom < resultRect.top) {
            float f = resultRect.top;
            resultRect.top = resultRect.bottom;
            resultRect.bottom = f;
        }
    }

    @Override
    public void applyTransformation(float it, Transformation t) {
        View view = viewRef.get();
        if (view != null) {
            t.setAlpha(alpha);
            applyTransform(t.getMatrix(), view);
        }
    }

    public void setAlpha(float value) {
        if (alpha != value) {
            alpha = value;
            View p = viewRef.get();
            if (p != null) {
                // Alpha does not move the bounds, so repainting the view alone is enough.
                p.invalidate();
            }
        }
    }

    public void setTranslationY(float value) {
        if (translationY != value) {
            // Must run before the value changes, so invalidateBounds can merge the old bounds with
            // the new ones.
            updateBounds();
            translationY = value;
            invalidateBounds();
        }
    }
}
