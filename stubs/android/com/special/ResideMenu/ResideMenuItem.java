/* Part of the ResideMenu stand-in (see ResideMenu): one row of the menu, an icon and a title. */
package com.special.ResideMenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResideMenuItem extends LinearLayout {

    public ResideMenuItem(Context context, int icon, int title) {
        this(context, icon, context.getString(title));
    }

    public ResideMenuItem(Context context, int icon, String title) {
        super(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, size / 4, 0, size / 4);
        ImageView image = new ImageView(context);
        image.setImageResource(icon);
        addView(image, new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        text.setPadding(size / 2, 0, 0, 0);
        addView(text);
    }
}
