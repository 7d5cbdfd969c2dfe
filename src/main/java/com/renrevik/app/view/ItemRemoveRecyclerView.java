/*
 * RecyclerView whose rows with a DeleteViewHolder can be swiped left, sliding their content view
 * to reveal a delete button; at most one row stays open, tracked in openLayout.
 * onInterceptTouchEvent records the down point and picks the swipeable row under it. startDrag
 * decides when a horizontal move becomes a swipe, and onTouchEvent scrolls the row while dragging,
 * then snaps it open or shut on release. Row and delete-button click listeners are attached as
 * children attach and routed to the single OnItemClickListener.
 */
package com.renrevik.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可左滑删除的列表。行的 ViewHolder 继承 DeleteViewHolder：左滑 item_layout 露出右侧的 item_delete
 * （需固定宽度），点删除按钮回调 onDeleteClick，点行回调 onItemClick。有行展开时，点任意位置先收起。
 */
public class ItemRemoveRecyclerView extends RecyclerView {
    /**
     * Smallest finger travel, in pixels, before a move can count as a swipe.
     */
    private final int touchSlop;
    private OnItemClickListener listener;
    private DeleteViewHolder<?> touched;  // 按下的可侧滑行
    private View openLayout;              // 已露出删除按钮的行内容
    private float downX, downY, lastX;
    /**
     * True from the move that starts a swipe until the up or cancel that ends it.
     */
    private boolean dragging;
    private boolean ignoring;             // 本次手势只用来收起已展开的行

    public ItemRemoveRecyclerView(Context context) {
        this(context, null);
    }

    public ItemRemoveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Set on every attach, which replaces any click listener already on the row view;
                // a tap made while a row is open only closes that row.
                view.setOnClickListener(v -> {
                    // The position is read at click time, so it stays correct after inserts and
                    // removals.
                    int position = getChildAdapterPosition(v);
                    if (!closeOpen() && position != NO_POSITION && listener != null) {
                        listener.onItemClick(v, position);
                    }
                });
                ViewHolder holder = getChildViewHolder(view);
                if (holder instanceof DeleteViewHolder && ((DeleteViewHolder<?>) holder).delete != null) {
                    ((DeleteViewHolder<?>) holder).delete.setOnClickListener(v -> {
                        int position = getChildAdapterPosition(view);
                        // Closing first clears openLayout before the listener may change the list.
                        closeOpen();
                        if (position != NO_POSITION && listener != null) {
                            listener.onDeleteClick(position);
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // 行被回收前复位，复用时不会带着展开状态
                ViewHolder holder = getChildViewHolder(view);
                if (holder instanceof DeleteViewHolder && ((DeleteViewHolder<?>) holder).layout != null) {
                    View layout = ((DeleteViewHolder<?>) holder).layout;
                    layout.scrollTo(0, 0);
                    // Forgetting the detached open row keeps the next touch elsewhere from being
                    // used up as a close gesture.
                    if (layout == openLayout) {
                        openLayout = null;
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Each gesture resets the swipe state and picks the row under the finger; only holders
        // that have both a layout view and a delete view can swipe.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = e.getY();
            dragging = false;
            View child = findChildViewUnder(e.getX(), e.getY());
            ViewHolder holder = child == null ? null : getChildViewHolder(child);
            touched = holder instanceof DeleteViewHolder && ((DeleteViewHolder<?>) holder).layout != null
                    && ((DeleteViewHolder<?>) holder).delete != null ? (DeleteViewHolder<?>) holder : null;
            // A touch anywhere except on the open row closes it and claims the whole gesture, so
            // no click or scroll follows from it.
            if (openLayout != null && (touched == null || touched.layout != openLayout)) {
                closeOpen();
                ignoring = true;
                return true;
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(e)) {
            // Once a move becomes a swipe, the list takes the rest of the gesture away from the
            // row views.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        // Every event of a close-only gesture is consumed, and the flag clears on that gesture's
        // up or cancel.
        if (ignoring) {
            ignoring = !end;
            return true;
        }
        // touched is non-null here, because dragging is set only by startDrag, which refuses when
        // no swipeable row was touched.
        if (action == MotionEvent.ACTION_MOVE && (dragging || startDrag(e))) {
            int max = touched.delete.getWidth();
            // Moving the finger left by some distance adds that distance to scrollX, kept within 0
            // and the delete width; for example, with a 200 px button, scrollX 150 and 80 px more
            // leftward travel gives 200.
            int scroll = (int) Math.max(0, Math.min(max, touched.layout.getScrollX() + lastX - e.getX()));
            touched.layout.scrollTo(scroll, 0);
            lastX = e.getX();
            return true;
        }
        if (dragging && end) {
            dragging = false;
            int width = touched.delete.getWidth();
            // A cancel always snaps shut, and an up snaps open only past half the button; with 200
            // px, a scrollX of 120 opens and 90 closes.
            boolean open = action == MotionEvent.ACTION_UP && touched.layout.getScrollX() > width / 2;
            ObjectAnimator.ofInt(touched.layout, "scrollX", open ? width : 0).setDuration(200).start();
            // Any other open row was already closed on the down, so at most one layout is ever
            // open.
            openLayout = open ? touched.layout : null;
            // 让列表自身的滑动状态复位
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * 横向移动超过阈值且大于纵向移动时开始侧滑
     */
    private boolean startDrag(MotionEvent e) {
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        // No swipe starts while the list itself is scrolling, and only when horizontal travel
        // beats both the slop and the vertical travel; rightward travel also qualifies, but the
        // scroll stays at 0.
        if (touched == null || getScrollState() != SCROLL_STATE_IDLE
                || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        dragging = true;
        // lastX restarts here, so the first drag step does not jump by the slop distance.
        lastX = e.getX();
        if (getParent() != null) {
            // Keeps ancestor views from intercepting the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * 收起已展开的行，有行被收起时返回 true
     */
    private boolean closeOpen() {
        if (openLayout == null) {
            return false;
        }
        ObjectAnimator.ofInt(openLayout, "scrollX", 0).setDuration(200).start();
        openLayout = null;
        return true;
    }

    /**
     * onItemClick is not sent for a tap that only closes an open row, and both callbacks receive
     * the adapter position read at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteClick(int position);
    }
}
