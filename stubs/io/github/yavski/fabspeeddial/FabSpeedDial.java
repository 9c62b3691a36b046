// Stand-in for io.github.yavski.fabspeeddial.FabSpeedDial (fab-speed-dial, not served): a floating
// button that opens the items of its menu resource (app:fabMenu) as small buttons and reports the
// chosen one to its MenuListener.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FabSpeedDial extends LinearLayout {

    /** What the library calls while its menu is used; SimpleMenuListenerAdapter answers each. */
    public interface MenuListener {
        boolean onPrepareMenu(Menu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }

    private final Menu menu;
    private final LinearLayout itemsLayout;
    private final List<LinearLayout> itemRows = new ArrayList<>();
    private MenuListener menuListener;
    private boolean menuOpen;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        int menuRes = 0;
        if (attrs != null) {
            // Only app:fabMenu is read; the library's other attributes, such as fabGravity or
            // fabDrawable, are ignored here.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{com.live.mobile.location.tracker.R.attr.fabMenu});
            menuRes = a.getResourceId(0, 0);
            a.recycle();
        }
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new android.view.MenuInflater(context).inflate(menuRes, menu);
        }

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        itemsLayout.setVisibility(GONE);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < menu.size(); i++) {
            addItemRow(context, menu.getItem(i));
        }

        FloatingActionButton mainButton = new FloatingActionButton(context);
        // The icon and description are fixed here, whereas the library takes the icon from
        // app:fabDrawable.
        mainButton.setImageResource(android.R.drawable.ic_dialog_map);
        mainButton.setContentDescription("Map type");
        mainButton.setOnClickListener(v -> {
            if (menuOpen) {
                closeMenu();
            } else {
                openMenu();
            }
        });
        addView(mainButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** One row per menu item: its title and a small button carrying the item's id. */
    private void addItemRow(Context context, MenuItem item) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextColor(Color.BLACK);
        title.setBackgroundColor(Color.WHITE);
        row.addView(title);
        FloatingActionButton button = new FloatingActionButton(context);
        button.setSize(FloatingActionButton.SIZE_MINI);
        button.setId(item.getItemId());
        button.setContentDescription(item.getTitle());
        // Colors are fixed to white and black here; the library takes them from its miniFab
        // attributes.
        button.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        if (item.getIcon() != null) {
            button.setImageDrawable(item.getIcon());
        }
        button.setOnClickListener(v -> {
            if (menuListener != null) {
                menuListener.onMenuItemSelected(item);
            }
            closeMenu();
        });
        row.addView(button);
        row.setTag(item);
        itemRows.add(row);
        itemsLayout.addView(row);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /** Shows the items, after the listener's onPrepareMenu agrees (it may also hide items). */
    public void openMenu() {
        if (menuOpen) {
            return;
        }
        if (menuListener != null && !menuListener.onPrepareMenu(menu)) {
            return;
        }
        for (LinearLayout row : itemRows) {
            row.setVisibility(((MenuItem) row.getTag()).isVisible() ? VISIBLE : GONE);
        }
        // Items appear and vanish at once here, without the library's animations.
        itemsLayout.setVisibility(VISIBLE);
        menuOpen = true;
    }

    public void closeMenu() {
        if (!menuOpen) {
            return;
        }
        itemsLayout.setVisibility(GONE);
        menuOpen = false;
        if (menuListener != null) {
            menuListener.onMenuClosed();
        }
    }
}
