// Stand-in for the ResideMenu library's ResideMenuItem (com.special.ResideMenu): one clickable
// menu row with an icon and a white title, for the dark menu background.
package com.special.ResideMenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds one clickable row in code, with a 32dp icon left of a white 18sp single-line title. A
 * zero or unknown icon id hides the icon, and the theme's pressed highlight is used when it
 * resolves.
 */
public class ResideMenuItem extends LinearLayout {

    private final ImageView icon;
    private final TextView title;

    public ResideMenuItem(Context context, int iconRes, String titleText) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(dp(20), pad, dp(20), pad);
        setClickable(true);
        setFocusable(true);
        TypedValue pressed = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, pressed, true)
                && pressed.resourceId != 0) {
            setBackgroundResource(pressed.resourceId);
        }

        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Drawable drawable = loadIcon(context, iconRes);
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        } else {
            icon.setVisibility(View.GONE);
        }
        LayoutParams iconParams = new LayoutParams(dp(32), dp(32));
        iconParams.rightMargin = dp(14);
        addView(icon, iconParams);

        title = new TextView(context);
        title.setText(titleText);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The icon, or null when the id names no drawable (such rows show the title only). */
    private static Drawable loadIcon(Context context, int iconRes) {
        if (iconRes == 0) {
            return null;
        }
        try {
            return context.getResources().getDrawable(iconRes, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
