/*
 * Handles clicks in a dialog and picks its behaviour by kind. Kind 0 takes a WallpaperDetails
 * owner and a Bitmap argument, and the clicked item index chooses the home screen (0), the lock
 * screen (1) or a setBitmap call (2). Each of these shows an interstitial ad first, toasts success
 * or failure, then loads the next ad. Any other kind casts owner and argument and passes them,
 * with the dialog and the index, to b_2.d.
 */
package app.ui;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.Toast;

import com.ananta_software.herowallpaper.activity.WallpaperDetails;
import com.ironsource.mediationsdk.IronSource;

import compat.WallpaperCompat;

import java.io.IOException;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the wallpaper choices, any other value for the
     * forwarded call.
     */
    public final int kind;
    /**
     * Cast per kind: the WallpaperDetails screen for kind 0, a c_2 otherwise.
     */
    public final Object owner;
    /**
     * The Bitmap to apply for kind 0, an Activity otherwise.
     */
    public final Object argument;

    public DialogClickHandler(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                WallpaperDetails wallpaperDetails = (WallpaperDetails)this.owner;
                wallpaperDetails.getClass();
                Bitmap bitmap = (Bitmap)this.argument;
                switch (i) {
                    case 0: {
                        // The ad show is called before the wallpaper work, whatever its outcome.
                        IronSource.showInterstitial();
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaperDetails.getApplicationContext());
                        try {
                            // From API 24 the home screen is set through WallpaperCompat; older
                            // devices use setBitmap, which takes no screen choice.
                            if(Build.VERSION.SDK_INT >= 24) {
                                WallpaperCompat.setHomeWallpaper(wallpaperManager, bitmap);
                                Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820768), Toast.LENGTH_SHORT).show();
                            }
                            else {
                                wallpaperManager.setBitmap(bitmap);
                                Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820768), Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch(IOException e) {
                            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820621), Toast.LENGTH_SHORT).show();
                        }
                        // Reached after success and after an IOException alike, so another ad is
                        // loaded for the next click.
                        IronSource.loadInterstitial();
                        return;
                    }
                    case 1: {
                        IronSource.showInterstitial();
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaperDetails.getApplicationContext());
                        try {
                            // Only API 24 and up can set the lock screen alone; older devices get
                            // a not-supported toast and nothing changes, though the ad is still
                            // shown and reloaded.
                            if(Build.VERSION.SDK_INT >= 24) {
                                WallpaperCompat.setLockWallpaper(wallpaperManager, bitmap);
                                Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820768), Toast.LENGTH_SHORT).show();
                            }
                            else {
                                Toast.makeText(wallpaperDetails, "Your phone don\'t support this feature", Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch(IOException e) {
                            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820621), Toast.LENGTH_SHORT).show();
                        }
                        IronSource.loadInterstitial();
                        return;
                    }
                    case 2: {
                        IronSource.showInterstitial();
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaperDetails.getApplicationContext());
                        try {
                            // setBitmap sets both screens on every API level.
                            wallpaperManager.setBitmap(bitmap);
                            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820768), Toast.LENGTH_SHORT).show();
                        }
                        catch(IOException e) {
                            Toast.makeText(wallpaperDetails, wallpaperDetails.getString(2131820621), Toast.LENGTH_SHORT).show();
                        }
                        IronSource.loadInterstitial();
                        return;
                    }
                }
                // An index above 2 does nothing.
                break;
            }
            default: {
                com.onesignal.notifications.internal.registration.impl.b_2.d(
                        ((com.onesignal.notifications.internal.registration.impl.c_2)this.owner),
                        ((Activity)this.argument), dialogInterface, i);
            }
        }
    }
}
