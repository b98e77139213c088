// Stand-in for the ResideMenu library's ResideMenu (com.special.ResideMenu): a view that takes the
// activity's whole screen under it and, when opened, shows one side's menu items over a background
// image while the screen's content is scaled down and moved aside. No animations or swipes.
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResideMenu extends FrameLayout {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    /** Share of this view's width that an open menu column takes. */
    private static final float MENU_WIDTH_FRACTION = 0.6f;

    public interface OnMenuListener {
        void openMenu();

        void closeMenu();
    }

    private final ImageView background;
    private final View shade;
    private final ScrollView leftScroll;
    private final ScrollView rightScroll;
    private final LinearLayout leftColumn;
    private final LinearLayout rightColumn;
    private final List<ResideMenuItem> leftItems = new ArrayList<ResideMenuItem>();
    private final List<ResideMenuItem> rightItems = new ArrayList<ResideMenuItem>();
    private final List<View> ignoredViews = new ArrayList<View>();

    private View content;
    private OnMenuListener menuListener;
    private float scaleValue = 0.5f;
    private boolean opened;
    private int openedDirection = DIRECTION_LEFT;
    /** True while a touch that closed the menu is still going on: its later events are eaten. */
    private boolean eatingGesture;

    public ResideMenu(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(24, 24, 28));

        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Darkens any background image so the white item titles stay readable.
        shade = new View(context);
        shade.setBackgroundColor(Color.argb(150, 0, 0, 0));
        addView(shade, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        leftColumn = newColumn(context);
        leftScroll = newScroll(context, leftColumn, Gravity.START);
        rightColumn = newColumn(context);
        rightScroll = newScroll(context, rightColumn, Gravity.END);
        showMenus(false);
    }

    private static LinearLayout newColumn(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_VERTICAL);
        return column;
    }

    private ScrollView newScroll(Context context, LinearLayout column, int gravity) {
        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        scroll.addView(column, new ScrollView.LayoutParams(
                ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return scroll;
    }

    /** Sets the image shown behind the menus; an unknown id leaves the plain dark background. */
    public void setBackground(int drawableRes) {
        try {
            background.setImageResource(drawableRes);
        } catch (Resources.NotFoundException e) {
            background.setImageDrawable(null);
        }
    }

    /**
     * Puts the activity's whole screen (the decor view's child) inside this view and this view
     * into the decor view in its place.
     */
    public void attachToActivity(Activity activity) {
        if (content != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View screen = decor.getChildAt(0);
        ViewGroup.LayoutParams screenParams = screen.getLayoutParams();
        decor.removeViewAt(0);
        if (screen.getBackground() == null) {
            // While the screen is scaled down the menu background is around it, not behind it.
            Drawable windowBackground = windowBackground(activity);
            if (windowBackground != null) {
                screen.setBackground(windowBackground);
            }
        }
        content = screen;
        // Above the background and shade, below the menu columns.
        addView(screen, 2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (screenParams != null) {
            decor.addView(this, 0, screenParams);
        } else {
            decor.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static Drawable windowBackground(Activity activity) {
        TypedValue value = new TypedValue();
        if (!activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true)) {
            return null;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ColorDrawable(value.data);
        }
        if (value.resourceId == 0) {
            return null;
        }
        try {
            return activity.getResources().getDrawable(value.resourceId, activity.getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public void setMenuListener(OnMenuListener listener) {
        this.menuListener = listener;
    }

    /** The scale of the content while a menu is open (1 = full size). */
    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
        if (opened) {
            placeContent();
        }
    }

    public void addMenuItem(ResideMenuItem item, int direction) {
        if (direction == DIRECTION_RIGHT) {
            rightItems.add(item);
            rightColumn.addView(item);
        } else {
            leftItems.add(item);
            leftColumn.addView(item);
        }
    }

    /** The items added on one side, in order. */
    public List<ResideMenuItem> getMenuItems(int direction) {
        return Collections.unmodifiableList(direction == DIRECTION_RIGHT ? rightItems : leftItems);
    }

    public void openMenu(int direction) {
        boolean changed = !opened || openedDirection != direction;
        opened = true;
        openedDirection = direction == DIRECTION_RIGHT ? DIRECTION_RIGHT : DIRECTION_LEFT;
        showMenus(true);
        placeContent();
        if (changed && menuListener != null) {
            menuListener.openMenu();
        }
    }

    public void closeMenu() {
        boolean changed = opened;
        opened = false;
        showMenus(false);
        placeContent();
        if (changed && menuListener != null) {
            menuListener.closeMenu();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    /** Which side is open: DIRECTION_LEFT or DIRECTION_RIGHT (meaningful while isOpened()). */
    public int getOpenedDirection() {
        return openedDirection;
    }

    /** Empties the list of views whose touches the menu would leave alone. */
    public void clearIgnoredViewList() {
        ignoredViews.clear();
    }

    /** Closed, everything behind the content is GONE, so it neither shows nor takes touches. */
    private void showMenus(boolean show) {
        int behind = show ? VISIBLE : GONE;
        background.setVisibility(behind);
        shade.setVisibility(behind);
        leftScroll.setVisibility(show && openedDirection == DIRECTION_LEFT ? VISIBLE : GONE);
        rightScroll.setVisibility(show && openedDirection == DIRECTION_RIGHT ? VISIBLE : GONE);
    }

    /** Scales the content down and moves it beside the open column, or puts it back. */
    private void placeContent() {
        if (content == null) {
            return;
        }
        if (!opened) {
            content.setScaleX(1f);
            content.setScaleY(1f);
            content.setTranslationX(0f);
            return;
        }
        content.setScaleX(scaleValue);
        content.setScaleY(scaleValue);
        int width = getWidth();
        // Scaled about its centre, the content's near edge moves in by this much.
        float inset = width * (1f - scaleValue) / 2f;
        float shift = width * MENU_WIDTH_FRACTION - inset;
        content.setTranslationX(openedDirection == DIRECTION_LEFT ? shift : -shift);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0) {
            int columnWidth = (int) (width * MENU_WIDTH_FRACTION);
            leftScroll.getLayoutParams().width = columnWidth;
            rightScroll.getLayoutParams().width = columnWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (opened) {
            placeContent();
        }
    }

    /**
     * Hands touches on to the views under it. While a menu is open, a touch that starts on the
     * content (outside the open column) closes the menu, and the rest of that touch is eaten.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            eatingGesture = false;
            if (opened && isOnContent(ev.getX(), ev.getY())) {
                eatingGesture = true;
                closeMenu();
                return true;
            }
        }
        if (eatingGesture) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                eatingGesture = false;
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOnContent(float x, float y) {
        if (content == null) {
            return false;
        }
        View column = openedDirection == DIRECTION_RIGHT ? rightScroll : leftScroll;
        if (hits(column, x, y)) {
            return false;
        }
        return hits(content, x, y);
    }

    private static boolean hits(View view, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        android.graphics.Rect rect = new android.graphics.Rect();
        view.getHitRect(rect);
        return rect.contains((int) x, (int) y);
    }
}
