/*
 * Dialog button listener that cancels the AlertDialog passed at construction, whichever button
 * triggered it. FavouriteClickListener uses it for "Cancel".
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.cancel();
    }
}
