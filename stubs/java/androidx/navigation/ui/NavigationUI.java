/*
 * Stand-in for android.arch.navigation 1.0 (package androidx.navigation on support fragments), which
 * no registry serves: the action bar shows the destination's label, and the up arrow everywhere but
 * the start destination.
 */
package androidx.navigation.ui;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import androidx.navigation.NavController;

public class NavigationUI {
    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            // Sets even a null label as the title, whereas the library leaves the title unchanged
            // when there is no label.
            actionBar.setTitle(destination.getLabel());
            actionBar.setDisplayHomeAsUpEnabled(destination.getId() != controller.getStartDestination());
        });
    }
}
