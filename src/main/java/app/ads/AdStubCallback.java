/*
 * Stores a mode given at construction; its a() override switches on that mode and does nothing for
 * any value.
 */
package app.ads;

import N0.q_2;

public final class AdStubCallback extends q_2 {
    public final int mode;

    public AdStubCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
            default:
        }
    }


}
