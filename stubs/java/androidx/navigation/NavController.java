/*
 * Stand-in for android.arch.navigation 1.0 (package androidx.navigation on support fragments), which
 * no registry serves: reads a graph of fragment destinations and navigates a host's child fragments,
 * keeping its back stack in step with the fragment back stack.
 */
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class NavController {

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final SparseArray<NavDestination> destinations = new SparseArray<>();
    private final List<NavDestination> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private int startDestination;

    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        fragmentManager.addOnBackStackChangedListener(() -> {
            int size = fragmentManager.getBackStackEntryCount() + 1;
            if (backStack.size() > size) {
                backStack.subList(size, backStack.size()).clear();
                // Pops dispatch null arguments, whereas the library passes the arguments of the
                // entry now on top.
                dispatch(null);
            }
        });
    }

    /**
     * Reads the graph's fragment destinations and shows its start destination.
     */
    public void setGraph(int graphResId) {
        try (XmlResourceParser parser = context.getResources().getXml(graphResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0;
                String className = null;
                CharSequence label = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    int resId = parser.getAttributeResourceValue(i, 0);
                    switch (parser.getAttributeName(i)) {
                        case "id":
                            id = resId;
                            break;
                        case "name":
                            className = parser.getAttributeValue(i);
                            break;
                        case "label":
                            label = resId != 0 ? context.getText(resId) : parser.getAttributeValue(i);
                            break;
                        case "startDestination":
                            startDestination = resId;
                            break;
                    }
                }
                // Only fragment tags become destinations. Activity and nested navigation tags,
                // which the library supports, are skipped.
                if ("fragment".equals(parser.getName())) {
                    destinations.put(id, new NavDestination(id, className, label));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
        }
        navigate(startDestination, null, null);
    }

    public int getStartDestination() {
        return startDestination;
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    /**
     * Accepts only destination ids, whereas the library also resolves the action ids of the
     * current destination.
     */
    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        NavDestination destination = destinations.get(resId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation destination " + resId + " is unknown to this NavController");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the animations are applied, whereas the library also applies popUpTo and
        // launchSingleTop.
        if (navOptions != null) {
            transaction.setCustomAnimations(navOptions.enterAnim, navOptions.exitAnim,
                    navOptions.popEnterAnim, navOptions.popExitAnim);
        }
        transaction.replace(containerId, Fragment.instantiate(context, destination.getClassName(), args));
        if (!backStack.isEmpty()) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        backStack.add(destination);
        dispatch(args);
    }

    /**
     * Goes back one destination; false at the start destination.
     */
    public boolean navigateUp() {
        if (backStack.size() <= 1) {
            return false;
        }
        fragmentManager.popBackStackImmediate();
        return true;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) {
            // Passes null arguments, whereas the library passes the current entry's arguments.
            listener.onDestinationChanged(this, getCurrentDestination(), null);
        }
    }

    private void dispatch(Bundle args) {
        for (OnDestinationChangedListener listener : listeners) {
            listener.onDestinationChanged(this, getCurrentDestination(), args);
        }
    }
}
