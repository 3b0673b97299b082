/*
 * Shows a one-button alert dialog when run; with no negative button, the callback can only hear
 * "OK" through ConfirmClickListener.
 */
package com.cymero.tankgirl;

import android.app.AlertDialog;

class ConfirmDialogRunnable implements Runnable {
	private final String title;
	private final String msg;
	private final clickCallback callback;
	
	ConfirmDialogRunnable(String title, String msg, clickCallback callback) {
		this.title = title;
		this.msg = msg;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		// Needs the context set by androidHelper.init.
		AlertDialog.Builder builder = new AlertDialog.Builder(androidHelper.mContext); 
	    builder.setTitle(title);
	    builder.setMessage(msg);      
	    builder.setPositiveButton("确定", new ConfirmClickListener(this, callback));         
	    builder.show();  
	}
}
