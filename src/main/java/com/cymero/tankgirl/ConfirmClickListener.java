/*
 * Handles the only button of the single-button confirm dialog: it dismisses the dialog and, if a
 * callback was given, reports "OK", the same string ChoiceOkListener sends.
 */
package com.cymero.tankgirl;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final ConfirmDialogRunnable owner;
	private final clickCallback callback;
    ConfirmClickListener(ConfirmDialogRunnable owner, clickCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        if(null != callback)
        	callback.onClick("OK");
    }
}
