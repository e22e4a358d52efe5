package com.syvetor.basis.crashreport;

/** How the user hears of a crash report: NOTIFICATION posts a notification saying the crash was reported. */
public enum ReportingInteractionMode {
    NOTIFICATION
}
