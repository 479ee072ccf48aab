/*
 * Stand-in for the pager-bottom-tab-strip library, which no registry serves: a bottom strip of
 * tabs, each an icon over its title, built through material().
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<TextView> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawable, String title) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(title);
            item.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
            items.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (TextView item : items) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            return new NavigationController(items);
        }
    }
}
