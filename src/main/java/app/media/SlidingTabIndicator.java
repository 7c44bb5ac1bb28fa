/*
 * Draws and places the selected-tab indicator under a TabLayout's tabs. The indicator is the
 * TabLayout's Drawable in tabLayout.o: its left and right bounds are set by jumping, by
 * page-scroll offsets or by an animator, and its top and bottom are recomputed from the indicator
 * gravity on each draw. tabLayout.a_4 records the position the indicator was last moved to, with
 * -1 meaning not yet set, and left and right both -1 mean nothing should be drawn. onMeasure can
 * also give tabs equal widths or switch the TabLayout to fill gravity when they don't fit.
 */
package app.media;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class SlidingTabIndicator extends LinearLayout {
    public final TabLayout tabLayout;
    public static final int ZERO_INDEX = 0;
    /**
     * Created only when animateIndicatorToPosition is called with isFirstEqualsLast true; the
     * other branch reuses it as it stands.
     */
    public ValueAnimator indicatorAnimator;
    /**
     * Starts at -1 so the first direction change reported below API 23 always triggers a relayout.
     */
    public int layoutDirection = -1;

    public SlidingTabIndicator(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // Drawing is enabled because the indicator is painted in draw() even though this is a
        // layout container.
        setWillNotDraw(false);
    }

    public final void jumpIndicatorTo(int position) {
        // Jumping is skipped when tabLayout.U is non-zero and the indicator already has real
        // bounds; bounds of left and right both -1 let the jump go ahead.
        boolean shouldSkipJumpTo = tabLayout.U != 0 && (tabLayout.getTabSelectedIndicator().getBounds().left != -1 || tabLayout.getTabSelectedIndicator().getBounds().right != -1);
        if (shouldSkipJumpTo) {
            return;
        }

        final View currentView = getChildAt(position);
        final Drawable selectedIndicator = tabLayout.o;
        RectF indicatorBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, currentView);
        // Only the horizontal extent changes here; top and bottom keep their values until draw
        // sets them from the gravity.
        selectedIndicator.setBounds((int) indicatorBounds.left, selectedIndicator.getBounds().top, (int) indicatorBounds.right, selectedIndicator.getBounds().bottom);

        tabLayout.a_4 = position;
    }

    public final void setIndicatorHeight(int height) {
        Rect bounds = tabLayout.o.getBounds();
        // The top is reset to 0 and the height becomes the bottom; draw later moves the pair to
        // match the gravity.
        tabLayout.o.setBounds(bounds.left, ZERO_INDEX, bounds.right, height);
        requestLayout();
    }

    public final void setIndicatorPositionFromOffset(View first, View second, float offset) {
        if (first != null && first.getWidth() > 0) {
            tabLayout.I.updateIndicatorForOffset(tabLayout, first, second, offset, tabLayout.o);
        } else {
            Rect tabSelectedIndicatorBounds = tabLayout.o.getBounds();
            // Left and right both -1 give a width of 0, so draw skips the indicator until a tab
            // with a real width is passed.
            tabLayout.o.setBounds(-1, tabSelectedIndicatorBounds.top, -1, tabLayout.o.getBounds().bottom);
        }
        // Invalidates on the next animation frame so the new bounds are drawn.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public final void animateIndicatorToPosition(final int position, int duration, boolean isFirstEqualsLast) {
        // Returning when the position is already recorded stops repeated calls from restarting the
        // animation.
        if (tabLayout.a_4 == position) {
            return;
        }

        final View currentView = this.getChildAt(tabLayout.getSelectedTabPosition());
        final View nextView = this.getChildAt(position);
        if (nextView == null) {
            // A position with no child falls back to jumping to the selected tab without
            // animating.
            jumpIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }

        // The target is recorded before animating, so a second call for the same position returns
        // at the check above.
        tabLayout.a_4 = position;

        IndicatorAnimationUpdateListener updateListener = new IndicatorAnimationUpdateListener(this, currentView, nextView);
        // True starts a fresh 0-to-1 animator using tabLayout.J and the given duration; false only
        // swaps the listener on the existing animator, which must be non-null, and ignores the
        // duration.
        if (isFirstEqualsLast) {
            indicatorAnimator = new ValueAnimator();
            indicatorAnimator.setInterpolator(tabLayout.J);
            indicatorAnimator.setDuration(duration);
            indicatorAnimator.setFloatValues(0, 1);
            indicatorAnimator.addUpdateListener(updateListener);
            indicatorAnimator.start();
        } else {
            indicatorAnimator.removeAllUpdateListeners();
            indicatorAnimator.addUpdateListener(updateListener);
        }

    }

    @Override
    public final void draw(Canvas canvas) {
        int top, bottom;
        int indicatorHeight = tabLayout.o.getBounds().height();
        if (indicatorHeight < 0) {
            // Negative bounds height falls back to the drawable's intrinsic height.
            indicatorHeight = tabLayout.o.getIntrinsicHeight();
        }

        // With a 48 px view and a 4 px indicator: bottom gives 44 to 48, top 0 to 4, center 22 to
        // 26, and stretch covers 0 to 48; an unknown gravity gives zero height.
        switch (tabLayout.B) {
            case TabLayout.INDICATOR_GRAVITY_BOTTOM:
                top = getHeight() - indicatorHeight;
                bottom = getHeight();
                break;
            case TabLayout.INDICATOR_GRAVITY_TOP:
                top = ZERO_INDEX;
                bottom = indicatorHeight;
                break;
            case TabLayout.INDICATOR_GRAVITY_CENTER:
                top = (getHeight() - indicatorHeight) / 2;
                bottom = (getHeight() + indicatorHeight) / 2;
                break;
            case TabLayout.INDICATOR_GRAVITY_STRETCH:
                top = ZERO_INDEX;
                bottom = getHeight();
                break;
            default:
                top = ZERO_INDEX;
                bottom = ZERO_INDEX;
        }

        // A zero or negative width, such as the -1/-1 hidden state, draws nothing.
        if (tabLayout.o.getBounds().width() > ZERO_INDEX) {
            Rect tabSelectedIndicatorBounds = tabLayout.o.getBounds();
            tabLayout.o.setBounds(tabSelectedIndicatorBounds.left, top, tabSelectedIndicatorBounds.right, bottom);
            final Drawable selectedIndicator = tabLayout.o;

            selectedIndicator.draw(canvas);
        }
        // The indicator is drawn before super.draw, so the tabs paint on top of it.
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            // The running animation keeps moving the indicator; only its update listener is replaced.
            animateIndicatorToPosition(
                    tabLayout.getSelectedTabPosition(),
                    -1,
                    false);
        } else {
            // A position of -1 means none has been recorded yet, so the selected tab is used.
            if (tabLayout.a_4 == -1) {
                tabLayout.a_4 = tabLayout.getSelectedTabPosition();
            }

            jumpIndicatorTo(tabLayout.a_4);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Tab widths are only adjusted when the parent gives an exact width to fit into.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
            return;
        }

        boolean remeasure = false;
        boolean shouldDispatchTabLayout = tabLayout.z == TabLayout.GRAVITY_CENTER ||
                tabLayout.C == TabLayout.MODE_AUTO;
        final int childCount = getChildCount();
        if (shouldDispatchTabLayout && childCount > 0) {
            int largestTabWidth = ZERO_INDEX;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    // Only visible tabs count toward the widest tab.
                    largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
                }
            }

            if (largestTabWidth <= 0) {
                return;
            }

            int gutter = (int) ViewUtils.dpToPx(getContext(), 16);
            // E.g. 4 tabs with a widest tab of 80 px in a 400 px strip with a 32 px gutter: 320 is
            // at most 336, so every tab gets width 80 and weight 0.
            boolean shouldBeGrid = largestTabWidth * childCount <= getMeasuredWidth() - 2 * gutter;

            if (shouldBeGrid) {
                for (int i = 0; i < childCount; i++) {
                    LinearLayout.LayoutParams tabParams
                            = (LinearLayout.LayoutParams) getChildAt(i).getLayoutParams();
                    boolean needsUpdate = tabParams.width != largestTabWidth || tabParams.weight != 0;
                    if (needsUpdate) {
                        tabParams.width = largestTabWidth;
                        tabParams.weight = 0;
                        remeasure = true;
                    }
                }
            } else {
                // When the tabs don't fit, gravity is switched to fill and tabLayout.p(false) is
                // called, and a second measure pass is requested.
                tabLayout.z = TabLayout.GRAVITY_FILL;
                tabLayout.p(false);
                remeasure = true;
            }
        }

        if (remeasure) {
            // Measure the tabs again with their updated widths
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Only below API 23 does a change of direction request a new layout here, and the new
        // direction is stored so the same value doesn't trigger again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                && this.layoutDirection != layoutDirection) {
            requestLayout();
            this.layoutDirection = layoutDirection;
        }
    }
}
