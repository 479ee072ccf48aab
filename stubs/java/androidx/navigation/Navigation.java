/*
 * Stand-in for android.arch.navigation 1.0 (package androidx.navigation on support fragments), which
 * no registry serves: finds the controller of a NavHostFragment by the host's id.
 */
package androidx.navigation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

public class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        // Looks up the host fragment by id, whereas the library reads a controller from the view
        // tree.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId);
        if (!(host instanceof NavHostFragment)) {
            throw new IllegalStateException("View " + viewId + " does not have a NavController set");
        }
        return ((NavHostFragment) host).getNavController();
    }
}
