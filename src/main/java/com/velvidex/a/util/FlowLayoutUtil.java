package com.velvidex.a.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right in rows that wrap at the layout's width, up to maxLines rows.
 */
public class FlowLayoutUtil extends ViewGroup {
    private final List<Line> lines = new ArrayList<>();
    private int horizontalSpacing;
    private int verticalSpacing;
    private int maxLines = Integer.MAX_VALUE;

    public FlowLayoutUtil(Context context) {
        super(context);
    }

    public FlowLayoutUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalSpacing(int dp, Context context) {
        horizontalSpacing = dp2px(dp, context);
        requestLayout();
    }

    public void setVerticalSpacing(int dp, Context context) {
        verticalSpacing = dp2px(dp, context);
        requestLayout();
    }

    public void setMaxLines(int maxLines, Context context) {
        this.maxLines = maxLines;
        requestLayout();
    }

    private static int dp2px(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        lines.clear();
        Line line = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (line == null || !line.views.isEmpty() && line.width + horizontalSpacing + child.getMeasuredWidth() > available) {
                if (lines.size() == maxLines) {
                    break;
                }
                line = new Line();
                lines.add(line);
            }
            line.add(child, horizontalSpacing);
        }
        int width = 0;
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < lines.size(); i++) {
            width = Math.max(width, lines.get(i).width);
            height += lines.get(i).height + (i > 0 ? verticalSpacing : 0);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (Line line : lines) {
            int left = getPaddingLeft();
            for (View view : line.views) {
                view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                left += view.getMeasuredWidth() + horizontalSpacing;
            }
            top += line.height + verticalSpacing;
        }
    }

    /**
     * One row: its views, the width they take with spacing, and the tallest one's height.
     */
    public static class Line {
        public final List<View> views = new ArrayList<>();
        public int width;
        public int height;

        void add(View view, int spacing) {
            width += (views.isEmpty() ? 0 : spacing) + view.getMeasuredWidth();
            height = Math.max(height, view.getMeasuredHeight());
            views.add(view);
        }
    }
}
