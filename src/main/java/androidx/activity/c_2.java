/*
 * Wraps a ComponentActivity as a ValueProvider whose invoke returns ComponentActivity.u applied to
 * that activity.
 */
package androidx.activity;

import functions.ValueProvider;

public final class c_2 implements ValueProvider {
    public final ComponentActivity a;

    public c_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.u(this.a);
    }
}
