/*
 * Receives the button name a dialog reports: "OK" or "NO".
 */
package com.cymero.tankgirl;

public interface clickCallback {
    /*
     * 点击对话框按钮回调
     */
    void onClick(final String btnName);
}
