package com.facebook.login;

// Stand-in for a Facebook login record refreshed in the background (yiYik()): sign-in is not present, nothing happens.
public final class uGk {
    public static final int da = 0;

    public void yiYik() {
    }
}
