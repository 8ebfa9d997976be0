/*
 * Builds a stack of card views from an adapter and lets only the top card be dragged. onLayout
 * rebuilds the stack from the first maxVisible adapter items, inserting each new card beneath the
 * others, and then setTopView attaches a SwipeTouchListener to the top card. The adapter's
 * DataSetObserver asks for a new layout, while requestLayout is ignored during onLayout so
 * building the stack does not schedule another pass. onLayout and setTopView share currentCard and
 * lastObjectInStack to decide whether the stack still matches.
 */
package com.poetry.daily.main.tool.CustomView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import app.input.swipe.MeasuredAdapterView;
import app.input.swipe.SwipeTouchListener;
import app.input.swipe.SwipeViewCallback;

/**
 * A stack of cards from an adapter: item 0 lies on top and is the only one that can be dragged
 * (SwipeTouchListener). At most maxVisible cards are laid out; a data change rebuilds the stack
 * unless the top card is still in place.
 */
public class SwipeFlingAdapterView extends MeasuredAdapterView {

    /**
     * Caps the cards built per layout: with 10 items, only items 0 to 3 get views.
     */
    public int maxVisible = 4;
    public float rotationDegrees = 15f;
    public Adapter adapter;
    /**
     * Child index of the top card. Cards are inserted at index 0, so item 0 ends at the highest
     * index; for example, index 2 when three cards are shown.
     */
    public int lastObjectInStack = 0;
    public OnFlingListener flingListener;
    public OnItemClickListener itemClickListener;
    // The card being dragged; the swipe listener sets it to null when the card has flown off.
    public View currentCard = null;
    /**
     * True only while onLayout runs, so any requestLayout made while the stack is rebuilt is
     * dropped instead of scheduling another pass.
     */
    public boolean inLayout = false;
    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        super(context);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Gets the drag progress of the top card, from -1 (left) to 1 (right). */
    public interface OnFlingListener {
        void onScroll(float scrollProgressPercent);
    }

    /** Marks the listener a tap on the top card goes to. */
    public interface OnItemClickListener {
    }

    public void setFlingListener(OnFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered so its later changes no longer trigger layouts here.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        // Clearing the top card forces the next onLayout to rebuild from the new adapter.
        currentCard = null;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return currentCard;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        inLayout = true;
        int count = adapter.getCount();
        // An empty adapter leaves no cards and no top card, so the next non-empty layout rebuilds.
        if (count == 0) {
            removeAllViewsInLayout();
            currentCard = null;
        } else if (changed || currentCard == null || getChildAt(lastObjectInStack) != currentCard) {
            removeAllViewsInLayout();
            layoutChildren(count);
            setTopView();
        }
        inLayout = false;
    }

    public void layoutChildren(int count) {
        for (int i = 0; i < Math.min(count, maxVisible); i++) {
            // No convertView is passed, so each rebuild asks the adapter for fresh views.
            View child = adapter.getView(i, null, this);
            // A GONE view is skipped, but it still uses one of the maxVisible slots.
            if (child.getVisibility() != GONE) {
                makeAndAddView(child);
                lastObjectInStack = getChildCount() - 1;
            }
        }
    }

    /** Adds the card under the ones already there and centres it. */
    public void makeAndAddView(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // Without layout params the card fills the view, minus padding.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Index 0 puts each new card under those already added, so the first adapter item is drawn
        // last and lies on top.
        addViewInLayout(child, 0, lp, true);
        int widthSpec = getChildMeasureSpec(getWidthMeasureSpec(), getPaddingLeft() + getPaddingRight(), lp.width);
        int heightSpec = getChildMeasureSpec(getHeightMeasureSpec(), getPaddingTop() + getPaddingBottom(), lp.height);
        child.measure(widthSpec, heightSpec);
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        // Centring example: a view 1000px wide with 20px padding on each side and an 800px card
        // gives left = 20 + (960 − 800) / 2 = 100.
        int childLeft = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - w) / 2;
        int childTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
        child.layout(childLeft, childTop, childLeft + w, childTop + h);
    }

    public void setTopView() {
        if (getChildCount() > 0) {
            // The card at lastObjectInStack is the one drawn on top, and it is paired with adapter
            // item 0.
            currentCard = getChildAt(lastObjectInStack);
            if (currentCard != null) {
                currentCard.setOnTouchListener(new SwipeTouchListener(currentCard, adapter.getItem(0),
                        rotationDegrees, new SwipeViewCallback(this)));
            }
        }
    }
}
