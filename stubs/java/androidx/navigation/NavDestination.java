/*
 * Stand-in for android.arch.navigation 1.0 (package androidx.navigation on support fragments), which
 * no registry serves: a fragment destination of the graph.
 */
package androidx.navigation;

public class NavDestination {
    private final int id;
    private final String className;
    private final CharSequence label;

    NavDestination(int id, String className, CharSequence label) {
        this.id = id;
        this.className = className;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public CharSequence getLabel() {
        return label;
    }

    String getClassName() {
        return className;
    }
}
