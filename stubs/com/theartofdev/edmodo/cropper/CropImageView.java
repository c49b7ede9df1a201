// Stand-in for the crop library's view: the image under a crop frame. One finger moves the frame,
// or resizes it from near its bottom-right corner; with multi-touch on, two fingers span it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * No ON_TOUCH value, which the library has and uses as its default; OFF is the default here.
     */
    public enum Guidelines { OFF, ON }

    private static final float CORNER = 48, MIN_SIZE = 24;

    final RectF frame = new RectF();
    Guidelines guidelines = Guidelines.OFF;
    boolean multiTouchEnabled;
    private final Paint paint = new Paint();
    private boolean resizing;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    /** Where the image lies in this view. */
    private RectF imageBounds() {
        RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        return bounds;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getDrawable() != null) {
            // The frame starts as the whole image, whereas the library's default insets its first
            // crop window by a margin.
            frame.set(imageBounds());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getDrawable() == null) {
            return false;
        }
        RectF bounds = imageBounds();
        int stays = 0;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the bottom-right corner resizes, whereas the library lets any corner or
                // edge be dragged.
                resizing = Math.hypot(e.getX() - frame.right, e.getY() - frame.bottom) < CORNER;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                stays = e.getActionIndex() == 0 ? 1 : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (multiTouchEnabled && e.getPointerCount() > 1) {
                    frame.set(Math.min(e.getX(0), e.getX(1)), Math.min(e.getY(0), e.getY(1)),
                            Math.max(e.getX(0), e.getX(1)), Math.max(e.getY(0), e.getY(1)));
                    frame.intersect(bounds);
                } else if (resizing) {
                    frame.right = Math.min(bounds.right, Math.max(frame.left + MIN_SIZE, e.getX()));
                    frame.bottom = Math.min(bounds.bottom, Math.max(frame.top + MIN_SIZE, e.getY()));
                } else {
                    frame.offset(Math.max(bounds.left - frame.left, Math.min(bounds.right - frame.right, e.getX() - lastX)),
                            Math.max(bounds.top - frame.top, Math.min(bounds.bottom - frame.bottom, e.getY() - lastY)));
                }
                invalidate();
                break;
        }
        lastX = e.getX(stays);
        lastY = e.getY(stays);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(frame, paint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, paint);
                canvas.drawLine(frame.left, y, frame.right, y, paint);
            }
        }
    }

    /** The image's pixels under the frame. */
    Bitmap getCroppedImage() {
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        Matrix toImage = new Matrix();
        getImageMatrix().invert(toImage);
        RectF region = new RectF(frame);
        toImage.mapRect(region);
        float scale = (float) bitmap.getWidth() / getDrawable().getIntrinsicWidth();
        Rect pixels = new Rect(Math.round(region.left * scale), Math.round(region.top * scale),
                Math.round(region.right * scale), Math.round(region.bottom * scale));
        pixels.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, pixels.left, pixels.top, pixels.width(), pixels.height());
    }
}
