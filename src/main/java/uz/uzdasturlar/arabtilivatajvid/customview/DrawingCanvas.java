/*
 * Records each touch gesture as a Path, with its Paint at the same index in a parallel list. On
 * every redraw it paints the optional bitmap first and then every stroke in order. The brush
 * setters only change fields; their values are copied into a new Paint at ACTION_DOWN, so a change
 * affects the next stroke and never earlier ones. Undo and clear shrink or empty both lists
 * together.
 */
package uz.uzdasturlar.arabtilivatajvid.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Board that keeps each finger stroke with its own paint and draws them over an optional picture.
 */
public class DrawingCanvas extends View {
    private final ArrayList<Path> mPaths = new ArrayList<>();
    private final ArrayList<Paint> mPaints = new ArrayList<>();
    private Path mPath;
    private Bitmap mBackground;
    /**
     * A value of 1 makes new strokes white; any other value uses mBrushColor.
     */
    private int mCurrentOperation;
    private int mBrushColor = Color.BLACK;
    private int mBrushStroke = 10;
    private Paint.Style mFillStyle = Paint.Style.STROKE;

    public DrawingCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentOperation() {
        return mCurrentOperation;
    }

    public void setCurrentOperation(int operation) {
        mCurrentOperation = operation;
    }

    public void changeBrushColor(String color) {
        // Accepts the formats Color.parseColor understands, for example "#FF0000" or "red". An
        // unknown string throws IllegalArgumentException, and the previous color is kept.
        mBrushColor = Color.parseColor(color);
    }

    public void changeBrushStroke(int width) {
        mBrushStroke = width;
    }

    public void changeFillStyle(int style) {
        // 1 gives STROKE. Every other value, for example 0 or 2, gives FILL, which fills the
        // path's area instead of tracing its outline.
        mFillStyle = style == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
    }

    public void undoPreviousOperation() {
        if (!mPaths.isEmpty()) {
            // Both lists shrink by one, so index i still pairs each remaining path with its own
            // paint.
            mPaths.remove(mPaths.size() - 1);
            mPaints.remove(mPaints.size() - 1);
            invalidate();
        }
    }

    public void clearCompleteCanvas() {
        mPaths.clear();
        mPaints.clear();
        // mBackground is left untouched, so a bitmap set earlier is still drawn over this white
        // background.
        setBackgroundColor(Color.WHITE);
    }

    public void setCanvasBackground(Bitmap bitmap) {
        mBackground = bitmap;
        invalidate();
    }

    public void applyColorToView() {
        setBackgroundColor(mBrushColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBackground != null) {
            // A null source rectangle takes the whole bitmap and stretches it to the view's
            // current width and height.
            canvas.drawBitmap(mBackground, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        // Strokes are drawn in the order they were added, so a later stroke covers an earlier one
        // where they overlap.
        for (int i = 0; i < mPaths.size(); i++) {
            canvas.drawPath(mPaths.get(i), mPaints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a new path and a fresh Paint holding the current settings.
                // Both are added at once so the stroke appears while the finger is still moving.
                mPath = new Path();
                mPath.moveTo(x, y);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(mCurrentOperation == 1 ? Color.WHITE : mBrushColor);
                paint.setStyle(mFillStyle);
                paint.setStrokeWidth(mBrushStroke);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                mPaths.add(mPath);
                mPaints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // MOVE and UP both extend the newest path with a straight segment to the touch
                // point.
                mPath.lineTo(x, y);
                break;
            default:
                // Other actions, such as ACTION_CANCEL, are not consumed and trigger no redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
