package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.daimajia.swipe:library's SwipeLayout (not served by any registry), with only
 * the members the app calls. The first child is the bottom view, the last child the surface; the
 * surface is dragged left to uncover the bottom view on the right edge.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view stays in place under the surface. */
        LayDown,
        /** The bottom view is pulled in beside the surface. */
        PullOut
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean open;

    /**
     * Only this two-argument constructor exists here, so the view can be inflated from XML but not
     * built with new SwipeLayout(context), which the real class allows.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // The surface moves only leftwards, by at most the bottom view's width; the real
                // class can also be set to drag from the left, top or bottom edge.
                return Math.max(-getDragDistance(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getDragDistance();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (showMode == ShowMode.PullOut) {
                    getBottomView().offsetLeftAndRight(dx);
                }
                int from = left - dx;
                if (!open && from == 0 && left != 0) {
                    for (SwipeListener listener : swipeListeners) {
                        listener.onStartOpen(SwipeLayout.this);
                    }
                } else if (open && from == -getDragDistance() && left != from) {
                    for (SwipeListener listener : swipeListeners) {
                        listener.onStartClose(SwipeLayout.this);
                    }
                }
                for (SwipeListener listener : swipeListeners) {
                    listener.onUpdate(SwipeLayout.this, left, top);
                }
                if (left == -getDragDistance() && !open) {
                    open = true;
                    for (SwipeListener listener : swipeListeners) {
                        listener.onOpen(SwipeLayout.this);
                    }
                } else if (left == 0 && open) {
                    open = false;
                    for (SwipeListener listener : swipeListeners) {
                        listener.onClose(SwipeLayout.this);
                    }
                }
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                for (SwipeListener listener : swipeListeners) {
                    listener.onHandRelease(SwipeLayout.this, xvel, yvel);
                }
                // Settles open past half the bottom view's width or on a leftward fling.
                boolean toOpen = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > getDragDistance() / 2);
                dragHelper.settleCapturedViewAt(toOpen ? -getDragDistance() : 0, releasedChild.getTop());
                invalidate();
            }
        });
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    /**
     * Slides the surface back over the bottom view.
     */
    public void close() {
        View surface = getSurfaceView();
        if (surface != null && dragHelper.smoothSlideViewTo(surface, 0, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildAt(0);
    }

    private int getDragDistance() {
        return getChildCount() < 2 ? 0 : getBottomView().getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View bottomView = getBottomView();
        int width = right - left;
        int surfaceLeft = open ? -getDragDistance() : 0;
        getSurfaceView().offsetLeftAndRight(surfaceLeft - getSurfaceView().getLeft());
        // LayDown keeps the bottom view at the right edge; PullOut places it just right of the
        // surface.
        int bottomLeft = showMode == ShowMode.LayDown ? width - bottomView.getMeasuredWidth() : width + surfaceLeft;
        bottomView.layout(bottomLeft, bottomView.getTop(), bottomLeft + bottomView.getMeasuredWidth(), bottomView.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
