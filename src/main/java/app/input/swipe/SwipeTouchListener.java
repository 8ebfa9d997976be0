/*
 * Drags a card view under the user's finger, tilting it by its horizontal distance from its start,
 * and on release either flings it off past a side threshold or springs it back. onTouch keeps one
 * active pointer and the shared offsetX/offsetY position, which the threshold checks, predictY and
 * animateCardOff read. Moves report progress to the SwipeViewCallback; a near-still release opens
 * the item's detail page.
 */
package app.input.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.RandomPoetryBean;
import com.dorrivio.zrbn.o74.fragment.tab.HomeFragment;
import com.dorrivio.zrbn.o74.netApi.GetRandomNetApi;
import com.poetry.daily.main.tool.CustomView.SwipeFlingAdapterView;

import app.ui.listener.HomeRandomCallback;
import app.util.AppUtils;
import common.stats.EventTracker;
import app.utils.core.common.ToastUtil;

public class SwipeTouchListener implements View.OnTouchListener {

    // debug-ability
    public static final String TAG = SwipeTouchListener.class.getSimpleName();

    /**
     * No pointer is being tracked while this is INVALID_POINTER_ID; UP and CANCEL reset it.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    // Various final input from the card view during construction
    public final float originX;
    /**
     * Start position and card size are read once at construction; a spring-back returns the card
     * to originX and originY.
     */
    public final float originY;
    public final int cardHeight;
    public final int cardWidth;

    // The card view and the width of its parent
    public View cardView = null;
    /**
     * Width of the card's parent; its quarter and three-quarter points are the fling thresholds.
     */
    public final int parentWidth;

    // Transient properties
    public final float halfWidth;
    /**
     * offsetX and offsetY are the card's position in its parent, with 0 meaning not yet captured
     * so ACTION_DOWN reloads them; downX and downY are where moves are measured from.
     */
    public float offsetX, offsetY, downX, downY;
    /**
     * 0 when the press started in the upper half of the card, 1 in the lower half; 1 negates every
     * computed rotation.
     */
    public int rotationSign;
    public boolean animating;
    /**
     * Rotation in degrees reached at a displacement of half the parent width; e.g. 15 with a 1080
     * px parent and 270 px displacement gives 2*15*270/1080 = 7.5 degrees.
     */
    public float rotationFactor;
    /**
     * Cast to RandomPoetryBean when a tap opens the detail page, so it must be that type for a tap
     * to work.
     */
    public final Object item;

    /**
     * Every use casts this to SwipeViewCallback, so any other SwipeListener leads to a
     * ClassCastException on the first move.
     */
    public final SwipeListener listener;

    /**
     * About 0.7071; dividing cardWidth by it adds roughly 41 percent of the width as extra travel
     * past the edge.
     */
    public float cos45 = (float) Math.cos(Math.toRadians(45));

    /**
     * The card must already be laid out inside a ViewGroup; a parent width of 0 would make the
     * rotation and progress divisions yield infinity or NaN.
     */
    public SwipeTouchListener(View itemView, Object dataObject, float rotationDegrees, SwipeListener listener) {
        this.cardView = itemView;
        this.originX = itemView.getX();
        this.originY = itemView.getY();
        this.cardHeight = itemView.getHeight();
        this.cardWidth = itemView.getWidth();
        this.halfWidth = cardWidth / 2f;
        this.item = dataObject;
        this.parentWidth = ((ViewGroup) itemView.getParent()).getWidth();
        this.rotationFactor = rotationDegrees;
        this.listener = listener;
    }

    /**
     * Receives how far the user is dragging the card:
     * dragging left is a negative number, dragging right is a positive number,
     * and -1 and 1 mark the thresholds past which the value stays the same.
     */
    public interface SwipeListener {}

    /**
     * Returns true for every event so this view receives the whole gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer index bits, so ACTION_POINTER_UP matches whichever finger
        // lifted.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                {
                    activePointerId = event.getPointerId(0);

                    float x = 0;
                    float y = 0;
                    boolean success = false;
                    try {
                        x = event.getX(activePointerId);
                        y = event.getY(activePointerId);
                        success = true;
                    } catch (IllegalArgumentException e) {
                        // the pointer index may not be valid for this event
                        Log.w(TAG, "Exception in onTouch(view, event) : " + activePointerId, e);
                    }
                    // If the coordinates could not be read, the touch point, offsets and
                    // rotationSign keep their previous values.
                    if (success) {
                        downX = x;
                        downY = y;

                        // to prevent an initial jump of the magnitude of downX or downY to our
                        // (newX, newY)
                        if (offsetX == 0) {
                            offsetX = cardView.getX();
                        }
                        if (offsetY == 0) {
                            offsetY = cardView.getY();
                        }

                        // touching the lower half of the card reverses the rotation
                        if (y < cardHeight / 2) {
                            rotationSign = 0;
                        } else {
                            rotationSign = 1;
                        }
                    }

                    // Stops ancestors such as a scrolling container from taking over while the
                    // card is dragged.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }

            case MotionEvent.ACTION_POINTER_UP:
                {
                    // The action's high byte holds the lifted pointer's index; e.g. action 0x0106
                    // gives (0x0106 & 0xFF00) >> 8 = 1.
                    int pointerIndex =
                            (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                                    >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);

                    // If we are using this pointer for movement make sure to not make a sudden
                    // jump
                    if (pointerId == activePointerId) {
                        // The replacement is index 1 if the first pointer lifted, else index 0;
                        // rebasing downX and downY on it keeps the next move from jumping by the
                        // gap between fingers.
                        int newPointerIdx = 0;
                        if (pointerIndex == 0) {
                            newPointerIdx = 1;
                        }
                        activePointerId = event.getPointerId(newPointerIdx);
                        downX = event.getX(newPointerIdx);
                        downY = event.getY(newPointerIdx);
                    }

                    break;
                }
            case MotionEvent.ACTION_MOVE:
                {
                    // Find the index of the active pointer and fetch its position
                    final int pointerIndex = event.findPointerIndex(activePointerId);

                    // getX is relative to the touched view; when that view is the card it shifts
                    // with each move, so xCur - downX is the step since the last event.
                    final float xCur = event.getX(pointerIndex);
                    final float yCur = event.getY(pointerIndex);

                    // Calculate the distance moved
                    final float dx = xCur - downX;
                    final float dy = yCur - downY;

                    // Move the frame
                    offsetX += dx;
                    offsetY += dy;

                    // calculate the rotation degrees
                    float distObjectX = offsetX - originX;
                    float rotation = 2f * rotationFactor * distObjectX / parentWidth;
                    if (rotationSign == 1) {
                        rotation = -rotation;
                    }

                    cardView.setX(offsetX);
                    cardView.setY(offsetY);
                    // The progress passed next is -1 past the left threshold, 1 past the right,
                    // and otherwise maps the card centre linearly from parentWidth/4 to
                    // 3*parentWidth/4; e.g. parentWidth 1000 and centre 625 give
                    // (625-250)/(750-250)*2-1 = 0.5.
                    cardView.setRotation(rotation);

                    ((SwipeViewCallback) listener).onDragProgress(
                            isPastLeftThreshold()
                                    ? -1
                                    : (isPastRightThreshold()
                                            ? 1
                                            : ((offsetX + halfWidth) - getLeftBound())
                                                    / (parentWidth * 3 / 4f - getLeftBound()) * 2 - 1));

                    break;
                }
            case MotionEvent.ACTION_UP:
                {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    if (isPastLeftThreshold()) {
                        // Y is extrapolated at x = -cardWidth along the line from origin to the
                        // release point, and the card flies off in 100 ms.
                        float predictY = predictY(-cardWidth);
                        this.animateCardOff(true, predictY, 100);
                        ((SwipeViewCallback) listener).onDragProgress(-1);
                    } else if (isPastRightThreshold()) {
                        float predictY = predictY(parentWidth);
                        this.animateCardOff(false, predictY, 100);
                        ((SwipeViewCallback) listener).onDragProgress(1);
                    } else {
                        // return the card to the center
                        float distance = Math.abs(offsetX - originX);

                        // Zeroing makes the next ACTION_DOWN reload the offsets from the card,
                        // mid-animation if touched during the spring-back.
                        offsetX = 0;
                        offsetY = 0;

                        downX = 0;
                        downY = 0;

                        cardView
                                .animate()
                                .setDuration(200)
                                .setInterpolator(new OvershootInterpolator(1.5f))
                                .x(originX)
                                .y(originY)
                                .rotation(0);

                        ((SwipeViewCallback) listener).onDragProgress(0);

                        // a card barely moved counts as a click and opens its detail page
                        if (distance < 4) {
                            // The item click listener must be a CardClickListener; its fragment's
                            // activity starts PoetryDetailActivity with the item's id under the
                            // key id.
                            SwipeFlingAdapterView.OnItemClickListener clickListener =
                                    ((SwipeViewCallback) listener).adapterView.itemClickListener;
                            if (clickListener != null) {
                                HomeFragment.LoadCallback.CardClickListener cardClickListener =
                                        (HomeFragment.LoadCallback.CardClickListener) clickListener;
                                if (!AppUtils.isFastClick()) {
                                    EventTracker.onEvent(cardClickListener.loadCallback.fragment.requireActivity(), "004_1.0.0_function1");
                                    Intent intent = new Intent(cardClickListener.loadCallback.fragment.requireActivity(),
                                            PoetryDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", ((RandomPoetryBean) item).getId());
                                    intent.putExtras(bundle);
                                    cardClickListener.loadCallback.fragment.requireActivity().startActivity(intent);
                                }
                            }
                        }
                    }
                    v.getParent().requestDisallowInterceptTouchEvent(false); // allow for scroll
                    // view to intercept touch events.
                    break;
                }
            // Unlike ACTION_UP, a cancel neither animates the card nor clears the offsets, so it
            // stays where it was dragged.
            case MotionEvent.ACTION_CANCEL:
                {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
        }

        return true;
    }

    /**
     * The left threshold is a quarter of the parent width; the right one, three quarters, is
     * computed inline where used.
     */
    public float getLeftBound() {
        return parentWidth / 4f;
    }

    /**
     * Targets lie beyond the edge by cardWidth/cos45 - cardWidth; e.g. cardWidth 600 and
     * parentWidth 1080 give x = -848.5 left or 1328.5 right.
     */
    public void animateCardOff(final boolean isLeft, float predictY, long duration) {
        float targetX;
        if (isLeft) {
            targetX = -cardWidth - (cardWidth / cos45 - cardWidth);
        } else {
            targetX = parentWidth + (cardWidth / cos45 - cardWidth);
        }
        ViewPropertyAnimator animator =
                cardView.animate()
                        .setDuration(duration)
                        .setInterpolator(new AccelerateInterpolator())
                        .x(targetX)
                        .y(predictY)
                        .setListener(
                                new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Both directions do the same list update.
                                        if (isLeft) {
                                            // The current card is cleared, and the fling listener
                                            // must be a CardFlingListener whose fragment holds the
                                            // data list.
                                            SwipeFlingAdapterView adapterView = ((SwipeViewCallback) listener).adapterView;
                                            adapterView.currentCard = null;
                                            HomeFragment.LoadCallback.CardFlingListener flingListener =
                                                    (HomeFragment.LoadCallback.CardFlingListener) adapterView.flingListener;
                                                    // An empty list only shows a toast; a single item is
                                                    // kept with the same toast; otherwise the first item
                                                    // is removed.
                                                    if(flingListener.loadCallback.fragment.dataList.size()>0) {
                                                        if (flingListener.loadCallback.fragment.dataList.size()!=1) {
                                                            flingListener.loadCallback.fragment.dataList.remove(0);
                                                            // Exactly 30 after removal, so 50 more are requested
                                                            // only on the swipe taking the list from 31 to 30.
                                                            if (flingListener.loadCallback.fragment.dataList.size()==30) {
                                                                GetRandomNetApi.getRandomResult((BaseActivity) flingListener.loadCallback.fragment.requireActivity(), "50", new HomeRandomCallback(flingListener));
                                                            }
                                                        } else {
                                                            ToastUtil.show("已经到底了哦");
                                                        }
                                                        flingListener.capturedAdapter.notifyDataSetChanged();
                                                    } else {
                                                        ToastUtil.show("已经到底了哦");
                                                    }
                                        } else {

                                            SwipeFlingAdapterView adapterView = ((SwipeViewCallback) listener).adapterView;
                                            adapterView.currentCard = null;
                                            HomeFragment.LoadCallback.CardFlingListener flingListener =
                                                    (HomeFragment.LoadCallback.CardFlingListener) adapterView.flingListener;
                                                if(flingListener.loadCallback.fragment.dataList.size()>0) {
                                                    if (flingListener.loadCallback.fragment.dataList.size()!=1) {
                                                        flingListener.loadCallback.fragment.dataList.remove(0);
                                                        if (flingListener.loadCallback.fragment.dataList.size()==30) {
                                                            GetRandomNetApi.getRandomResult((BaseActivity) flingListener.loadCallback.fragment.requireActivity(), "50", new HomeRandomCallback(flingListener));
                                                        }
                                                    } else {
                                                        ToastUtil.show("已经到底了哦");
                                                    }
                                                    flingListener.capturedAdapter.notifyDataSetChanged();
                                                } else {
                                                    ToastUtil.show("已经到底了哦");
                                                }
                                        }
                                        animating = false;
                                    }
                                });

        // 获取旋转角度
        float distObjectX =
                rotationFactor * 2 * (isLeft ? parentWidth - originX : parentWidth - originX);
        // Both directions use parentWidth - originX, so the magnitude is
        // 2*rotationFactor*(parentWidth - originX)/parentWidth; e.g. 15, 1080 and 240 give about
        // 23.3 degrees.
        float rotation = distObjectX / parentWidth;
        if (rotationSign == 1) {
            rotation = -rotation;
        }
        // The sign flips for a lower-half grip and again for a left fling, so an upper-half grip
        // turns clockwise going right.
        if (isLeft) {
            rotation = -rotation;
        }
        // ViewPropertyAnimator starts its batched properties on the next frame, so this rotation
        // runs with the x and y moves.
        animator.rotation(rotation);
    }

    /**
     * Fits a line through the origin and the current position of the card and
     * returns its Y coordinate at destX.
     *
     * @param destX
     */
    public final float predictY(int destX) {

        // Only two points are fitted, origin and current offset, so the least-squares line is the
        // line through them.
        float[] x = new float[] {originX, offsetX};
        float[] y = new float[] {originY, offsetY};
        final int dataSize = 2;

        // Least Square linear regression to find the predicted destination
        double sumX = 0, sumY = 0;
        for (int i = 0; i < dataSize; i++) {
            sumX += x[i];
        }
        for (int i = 0; i < dataSize; i++) {
            sumY += y[i];
        }
        double xMean = sumX / dataSize;
        double yMean = sumY / dataSize;
        double varX = 0, covXY = 0;
        for (int i = 0; i < dataSize; i++) {
            varX += (x[i] - xMean) * (x[i] - xMean);
            covXY += (y[i] - yMean) * (x[i] - xMean);
        }
        // m is (offsetY - originY)/(offsetX - originX), NaN or infinite when varX is 0; e.g.
        // origin (100,200) and offset (-300,260) give m = -0.15, b = 215, predictY(-600) = 305.
        double m = covXY / varX;
        double b = yMean - xMean * m;

        return (float) m * destX + (float) b;
    }

    public final boolean isPastLeftThreshold() {
        // Past left when the card centre is left of parentWidth/4; e.g. parentWidth 1000 and
        // halfWidth 300 means offsetX below -50.
        return offsetX + halfWidth < getLeftBound();
    }

    public final boolean isPastRightThreshold() {
        // Past right when the centre is right of 3*parentWidth/4; with the same numbers, offsetX
        // above 450.
        return offsetX + halfWidth > parentWidth * 3 / 4f;
    }
}
