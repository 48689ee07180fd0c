/*
 * Shows a short toast on the favourite thread's screen: kind 0 is posted after a successful insert
 * and shows one string, any other kind shows another.
 */
package app.ui;

import android.widget.Toast;

public final class ToastTask implements Runnable {
    public final int kind;
    public final FavouriteSyncThread owner;

    public ToastTask(FavouriteSyncThread favouriteSyncThread, int kind) {
        this.kind = kind;
        this.owner = favouriteSyncThread;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Toast.makeText(this.owner.details, 2131820769, Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.owner.details, 2131820622, Toast.LENGTH_SHORT).show();
        }
    }
}
