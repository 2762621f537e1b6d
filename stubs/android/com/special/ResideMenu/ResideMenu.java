/*
 * Stand-in for the ResideMenu library, which no registry serves: a small working replacement with
 * only the members this app calls. It takes the activity's window content into itself and lays a menu
 * panel over it; opening shows the panel and shrinks the content by the scale value, closing
 * undoes both. A swipe across the screen opens the panel of that side unless its direction is
 * disabled; a touch beside an open panel closes it.
 */
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ResideMenu extends FrameLayout {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    public interface OnMenuListener {
        void openMenu();

        void closeMenu();
    }

    private final FrameLayout content;
    private final LinearLayout[] menus = new LinearLayout[2];
    private final List<Integer> disabledSwipeDirections = new ArrayList<>();
    private OnMenuListener menuListener;
    private float scaleValue = 0.5f;
    private boolean opened;
    private float downX;

    public ResideMenu(Context context) {
        super(context);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int direction = DIRECTION_LEFT; direction <= DIRECTION_RIGHT; direction++) {
            LinearLayout menu = new LinearLayout(context);
            menu.setOrientation(LinearLayout.VERTICAL);
            menu.setGravity(Gravity.CENTER_VERTICAL);
            menu.setPadding(padding, padding, padding, padding);
            menu.setVisibility(GONE);
            int gravity = direction == DIRECTION_LEFT ? Gravity.START : Gravity.END;
            addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
            menus[direction] = menu;
        }
    }

    /** The colour or drawable behind the menu and around the shrunk content. */
    public void setBackground(int resource) {
        setBackgroundResource(resource);
        for (LinearLayout menu : menus) {
            menu.setBackgroundResource(resource);
        }
    }

    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        while (decor.getChildCount() > 0) {
            View child = decor.getChildAt(0);
            decor.removeViewAt(0);
            content.addView(child);
        }
        decor.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenuListener(OnMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public void addMenuItem(ResideMenuItem menuItem, int direction) {
        menus[direction].addView(menuItem);
    }

    public void setSwipeDirectionDisable(int direction) {
        disabledSwipeDirections.add(direction);
    }

    /** This stand-in ignores no views for swipes, so there is nothing to clear. */
    public void clearIgnoredViewList() {
    }

    public void openMenu(int direction) {
        menus[direction].setVisibility(VISIBLE);
        content.setPivotX(direction == DIRECTION_LEFT ? getWidth() : 0);
        content.setPivotY(getHeight() / 2f);
        content.setScaleX(scaleValue);
        content.setScaleY(scaleValue);
        opened = true;
        if (menuListener != null) menuListener.openMenu();
    }

    public void closeMenu() {
        for (LinearLayout menu : menus) {
            menu.setVisibility(GONE);
        }
        content.setScaleX(1f);
        content.setScaleY(1f);
        opened = false;
        if (menuListener != null) menuListener.closeMenu();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (opened && !onOpenMenu(ev)) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) closeMenu();
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !opened) {
            float swipe = ev.getX() - downX;
            int direction = swipe > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
            if (Math.abs(swipe) > getWidth() / 3f && !disabledSwipeDirections.contains(direction)) {
                openMenu(direction);
                ev.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean onOpenMenu(MotionEvent ev) {
        for (LinearLayout menu : menus) {
            if (menu.getVisibility() == VISIBLE && ev.getX() >= menu.getLeft() && ev.getX() < menu.getRight()) {
                return true;
            }
        }
        return false;
    }
}
