/*
 * Stand-in for android.arch.navigation 1.0 (package androidx.navigation on support fragments), which
 * no registry serves: the animations of a navigate call.
 */
package androidx.navigation;

public class NavOptions {
    final int enterAnim;
    final int exitAnim;
    final int popEnterAnim;
    final int popExitAnim;

    NavOptions(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    public static class Builder {
        /**
         * Unset animations stay 0 here, whereas the library's builder starts them at -1. A value
         * of 0 gives the transaction no animation.
         */
        private int enterAnim;
        private int exitAnim;
        private int popEnterAnim;
        private int popExitAnim;

        public Builder setEnterAnim(int enterAnim) {
            this.enterAnim = enterAnim;
            return this;
        }

        public Builder setExitAnim(int exitAnim) {
            this.exitAnim = exitAnim;
            return this;
        }

        public Builder setPopEnterAnim(int popEnterAnim) {
            this.popEnterAnim = popEnterAnim;
            return this;
        }

        public Builder setPopExitAnim(int popExitAnim) {
            this.popExitAnim = popExitAnim;
            return this;
        }

        public NavOptions build() {
            return new NavOptions(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }
}
