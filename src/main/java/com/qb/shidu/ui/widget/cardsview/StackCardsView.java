/*
 * Rebuilds its children from the adapter in layoutCards and keeps a reference to the front card.
 * onInterceptTouchEvent claims a gesture once it passes the touch slop in a swipe direction
 * allowed for position 0. onTouchEvent then moves and tilts the front card and reports progress;
 * on release the card either flies out through flyOut or animates back. mFlying blocks touches and
 * removeCover until the fly-out animation ends and the listeners have been told.
 */
package com.qb.shidu.ui.widget.cardsview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards from an {@link Adapter}: the first cards of the adapter are shown one behind the
 * other, smaller and lower; the top card can be dragged in its swipe directions and, dragged far
 * enough (or flung, when fast dismiss is allowed) in a dismiss direction, flies out. The listeners
 * then hear onCardDismiss(direction); removing the card from the adapter brings the next one up.
 */
public class StackCardsView extends FrameLayout {
    /**
     * Each flag is a single bit, so directions combine with | and are tested with &.
     */
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    public static final int SWIPE_UP = 1 << 2;
    public static final int SWIPE_DOWN = 1 << 3;
    public static final int SWIPE_ALL = SWIPE_LEFT | SWIPE_RIGHT | SWIPE_UP | SWIPE_DOWN;

    private static final int MAX_VISIBLE = 3;
    /**
     * Each card behind the front one shrinks by this much per step, so the third card (i = 2) is
     * drawn at 0.84.
     */
    private static final float SCALE_FACTOR = 0.08f;
    /**
     * The fraction of the width or height a drag must cover to reach progress 1; on a 1000-pixel
     * width that is 400 pixels.
     */
    private static final float DISMISS_FACTOR = 0.4f;

    public interface OnCardSwipedListener {
        void onCardScrolled(View view, float progress, int direction);

        void onCardDismiss(int direction);
    }

    /**
     * The cards' source; notifying a change lays the stack out again.
     */
    public static abstract class Adapter {
        /**
         * Set by setAdapter; while it is null, notifications do nothing.
         */
        private StackCardsView mView;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public abstract int getSwipeDirection(int position);

        public abstract int getDismissDirection(int position);

        public abstract boolean isFastDismissAllowed(int position);

        public abstract int getMaxRotation(int position);

        public final void notifyDataSetChanged() {
            if (mView != null) {
                mView.layoutCards();
            }
        }

        public final void notifyItemRemoved(int position) {
            // Rebuilds the whole stack; position is not used.
            notifyDataSetChanged();
        }
    }

    private final List<OnCardSwipedListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private final float mEdge;
    private Adapter mAdapter;
    private View mTopView;
    private float mDownX;
    private float mDownY;
    private long mDownTime;
    private boolean mDragging;
    /**
     * True from the start of flyOut until its animation ends or the stack is rebuilt.
     */
    private boolean mFlying;

    public StackCardsView(Context context) {
        this(context, null);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setClipChildren(false);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        // The back-reference lets notifyDataSetChanged rebuild this view.
        adapter.mView = this;
        layoutCards();
    }

    public void addOnCardSwipedListener(OnCardSwipedListener listener) {
        mListeners.add(listener);
    }

    /** Sends the top card out in that direction, as if it had been swiped. */
    public void removeCover(int direction) {
        if (mTopView != null && !mFlying) {
            flyOut(direction);
        }
    }

    private void layoutCards() {
        // Every rebuild starts with no children. An empty adapter leaves mTopView null, and
        // touches are then ignored.
        removeAllViews();
        mTopView = null;
        mFlying = false;
        int count = Math.min(MAX_VISIBLE, mAdapter.getCount());
        // Cards are added from the deepest one to the front one, so position 0 is added last and
        // drawn on top.
        for (int i = count - 1; i >= 0; i--) {
            View card = mAdapter.getView(i, null, this);
            // Room under the top card for the lower edges of the cards behind it.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // With mEdge at 8dp this reserves 2 × 8 × 2 = 32dp.
            params.bottomMargin = (int) (mEdge * 2 * (MAX_VISIBLE - 1));
            addView(card, params);
            card.setScaleX(1 - i * SCALE_FACTOR);
            card.setScaleY(1 - i * SCALE_FACTOR);
            // Each step down is 2 × mEdge, so the card at i = 2 sits 32dp lower, inside the
            // reserved margin.
            card.setTranslationY(i * mEdge * 2);
            if (i == 0) {
                mTopView = card;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mTopView == null || mFlying) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownTime = ev.getEventTime();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Only movement past the slop, in a direction the front card may be swiped, claims
                // the gesture; returning true then takes it from the children.
                if (Math.hypot(dx, dy) > mTouchSlop && (mAdapter.getSwipeDirection(0) & direction(dx, dy)) != 0) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mTopView == null || mFlying) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            // Reached when no child took the down event, so the origin is recorded here instead of
            // in the intercept.
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownTime = ev.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging = true;
                mTopView.setTranslationX(dx);
                mTopView.setTranslationY(dy);
                // Tilt grows with horizontal travel: max rotation 8 and width 1000 give 4 degrees
                // at dx = 500. Math.max keeps a view that has not been laid out from dividing by
                // zero.
                mTopView.setRotation(mAdapter.getMaxRotation(0) * dx / Math.max(1, getWidth()));
                for (OnCardSwipedListener listener : mListeners) {
                    listener.onCardScrolled(mTopView, progress(dx, dy), direction(dx, dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = direction(dx, dy);
                // A release counts as a fling when fast dismiss is allowed, the gesture lasted
                // under 300 ms and it covered more than four touch slops.
                boolean fast = mAdapter.isFastDismissAllowed(0) && ev.getEventTime() - mDownTime < 300
                        && Math.hypot(dx, dy) > mTouchSlop * 4;
                // Direction comes from the total displacement at release, so a drag that turns
                // back toward its start is judged by where it ends.
                if (mDragging && (mAdapter.getDismissDirection(0) & direction) != 0 && (progress(dx, dy) >= 1 || fast)) {
                    flyOut(direction);
                } else {
                    // Clearing the listener stops the fly-out listener, still set on the same
                    // view's animator, from firing onCardDismiss after a snap-back.
                    mTopView.animate().translationX(0).translationY(0).rotation(0).setDuration(200).setListener(null);
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private float progress(float dx, float dy) {
        // Uses the dominant axis: on an 800-pixel height, dy = -200 gives 0.25 / 0.4 = 0.625.
        float distance = Math.abs(dx) > Math.abs(dy) ? Math.abs(dx) / Math.max(1, getWidth()) : Math.abs(dy) / Math.max(1, getHeight());
        return Math.min(1f, distance / DISMISS_FACTOR);
    }

    private static int direction(float dx, float dy) {
        // Ties, including no movement at all, count as vertical, and dy = 0 then gives SWIPE_DOWN.
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
        }
        return dy < 0 ? SWIPE_UP : SWIPE_DOWN;
    }

    private void flyOut(final int direction) {
        mFlying = true;
        // Moves the card 1.5 view sizes along the direction's axis. A value that is not a single
        // flag, such as SWIPE_ALL, gives 0 on both axes, so the card stays put while the dismiss
        // still fires.
        float x = direction == SWIPE_LEFT ? -getWidth() * 1.5f : direction == SWIPE_RIGHT ? getWidth() * 1.5f : 0;
        float y = direction == SWIPE_UP ? -getHeight() * 1.5f : direction == SWIPE_DOWN ? getHeight() * 1.5f : 0;
        mTopView.animate().translationX(x).translationY(y).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the listeners run, so touches and removeCover work again during
                // and after onCardDismiss.
                mFlying = false;
                // Iterates a copy, so a listener may add another listener while being notified.
                for (OnCardSwipedListener listener : new ArrayList<>(mListeners)) {
                    listener.onCardDismiss(direction);
                }
            }
        });
    }
}
