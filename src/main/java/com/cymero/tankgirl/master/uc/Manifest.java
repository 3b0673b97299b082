/*
 * Exposes the app-specific JPUSH_MESSAGE permission string as a compile-time constant.
 */
package com.cymero.tankgirl.master.uc;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.cymero.tankgirl.master.uc.permission.JPUSH_MESSAGE";
  }
}
