// Stand-in for com.prirelor.gridcolorpicker.GridColorPicker (GridColorPicker library): a grid of colours the user taps to choose one.
package com.prirelor.gridcolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class GridColorPicker extends View {
    /**
     * The library's colour scheme (the names of its colour resources): one column per hue.
     */
    private static final int[] HUES = {
            0xFF0062FD, 0xFF029FD6, 0xFF5023B1, 0xFF76BC40, 0xFF962BB9, 0xFFBA2C5E,
            0xFFD8EB39, 0xFFFB431B, 0xFFFD6802, 0xFFFFAB03, 0xFFFFCB05, 0xFFFFFD46};
    private static final int ROWS = 10;

    private final int[][] colors = new int[ROWS][HUES.length];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectListener listener;
    private int selectedRow = -1;
    private int selectedColumn = -1;

    public GridColorPicker(Context context) {
        this(context, null);
    }

    public GridColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Row 0 runs from white to black; the other rows hold each hue from dark to light, the
        // pure hue in the middle row.
        int columns = HUES.length;
        for (int c = 0; c < columns; c++) {
            int grey = 255 - Math.round(255f * c / (columns - 1));
            colors[0][c] = Color.rgb(grey, grey, grey);
            for (int r = 1; r < ROWS; r++) {
                colors[r][c] = shade(HUES[c], (r - 5) / 5f);
            }
        }
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * amount below 0 mixes towards black, above 0 towards white.
     */
    private static int shade(int color, float amount) {
        int target = amount < 0 ? 0 : 255;
        float f = Math.abs(amount);
        return Color.rgb(Math.round(Color.red(color) + (target - Color.red(color)) * f),
                Math.round(Color.green(color) + (target - Color.green(color)) * f),
                Math.round(Color.blue(color) + (target - Color.blue(color)) * f));
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The chosen colour as "#AARRGGBB", or null before the user chose one.
     */
    public String getColor() {
        if (selectedRow < 0) {
            return null;
        }
        return String.format(Locale.US, "#%08X", colors[selectedRow][selectedColumn]);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square cells: the height follows the width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = Math.round(24 * getResources().getDisplayMetrics().density) * HUES.length;
        }
        int height = resolveSize(width * ROWS / HUES.length, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = (float) getWidth() / HUES.length;
        float cellH = (float) getHeight() / ROWS;
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < HUES.length; c++) {
                paint.setColor(colors[r][c]);
                canvas.drawRect(c * cellW, r * cellH, (c + 1) * cellW, (r + 1) * cellH, paint);
            }
        }
        if (selectedRow >= 0) {
            int selected = colors[selectedRow][selectedColumn];
            // The frame is dark on light cells and light on dark ones.
            boolean light = Color.red(selected) * 299 + Color.green(selected) * 587 + Color.blue(selected) * 114 > 128000;
            selectorPaint.setColor(light ? Color.BLACK : Color.WHITE);
            float inset = selectorPaint.getStrokeWidth() / 2;
            canvas.drawRect(selectedColumn * cellW + inset, selectedRow * cellH + inset,
                    (selectedColumn + 1) * cellW - inset, (selectedRow + 1) * cellH - inset, selectorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int column = Math.min(HUES.length - 1, Math.max(0, (int) (event.getX() * HUES.length / getWidth())));
        int row = Math.min(ROWS - 1, Math.max(0, (int) (event.getY() * ROWS / getHeight())));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            return true;
        }
        if (row != selectedRow || column != selectedColumn) {
            selectedRow = row;
            selectedColumn = column;
            invalidate();
            if (listener != null) {
                listener.onColorChanged(getColor());
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
            if (listener != null) {
                listener.afterColorChanged(getColor());
            }
        }
        return true;
    }
}
