package com.aheaditec.talsec_security.security;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native protection library, which can't be had here: it records what it is
 * handed and computes nothing in the app's place. As it cannot verify anything, it never vouches
 * for the device: each check answers "not verified" in the form its caller treats as a finding.
 */
public class Natives {
    public static final Natives a_4 = new Natives();

    public final List<String[]> reports = new ArrayList<>();

    /** Takes a threat report. */
    public synchronized void e(String threatInfo, String endpoint, String sessionKey, String identifier) {
        reports.add(new String[] {threatInfo, endpoint, sessionKey, identifier});
    }

    /** The package name check: a non-null detail is a mismatch. */
    public String f(Context context, String[] packageNames) {
        return "not verified";
    }

    /** The signing certificate check: a non-null pair is a mismatch. */
    public Pair b(Context context, String[] hashes) {
        return new Pair("not verified", null);
    }

    /** Opens the APK natively: not available here. */
    public int a(String path) {
        throw new UnsupportedOperationException("native library not available");
    }

    /** The native hook check: true is a finding. */
    public boolean k() {
        return true;
    }

    /** The installer check: a non-null detail is an untrusted installer. */
    public String g(Context context, String[] stores) {
        return "not verified";
    }
}
