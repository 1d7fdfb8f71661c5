package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Tints the icons of a menu (and a toolbar's overflow icon) with one colour.
 */
public final class MenuTint {

    private MenuTint() {
    }

    /**
     * Tints every item icon of the toolbar's menu and its overflow icon.
     */
    public static void colorIcons(Toolbar toolbar, int color) {
        if (toolbar == null) {
            return;
        }
        colorIcons(toolbar.getContext(), toolbar.getMenu(), color);
        Drawable overflow = toolbar.getOverflowIcon();
        if (overflow != null) {
            toolbar.setOverflowIcon(tint(overflow, color));
        }
    }

    /**
     * Tints the icon of every item of the menu; items without an icon are left as they are.
     */
    public static void colorIcons(Context context, Menu menu, int color) {
        if (menu == null) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                item.setIcon(tint(icon, color));
            }
        }
    }

    private static Drawable tint(Drawable drawable, int color) {
        // mutate() so the tint does not leak into other users of the same drawable.
        Drawable mutated = drawable.mutate();
        mutated.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return mutated;
    }
}
