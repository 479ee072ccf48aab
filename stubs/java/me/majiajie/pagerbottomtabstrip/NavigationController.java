/*
 * Stand-in for the pager-bottom-tab-strip library, which no registry serves: selects the strip's
 * tabs, on a tap or by setSelect, marks the selected one and tells the listeners.
 */
package me.majiajie.pagerbottomtabstrip;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private static final int COLOR_SELECTED = 0xFF1565C0;
    private static final int COLOR_NORMAL = 0xFF757575;

    private final List<TextView> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    /**
     * No tab starts selected in this stub until setSelect or a tap, unlike the library, whose
     * built strip selects its first tab.
     */
    private int selected = -1;

    NavigationController(List<TextView> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
            items.get(i).setTextColor(COLOR_NORMAL);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
            items.get(i).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }
}
