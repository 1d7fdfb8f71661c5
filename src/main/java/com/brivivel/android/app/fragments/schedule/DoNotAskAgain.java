package com.brivivel.android.app.fragments.schedule;



/**
 * The "don't ask again" row of the overlap confirmation list (DoNotAskAgainDelegate); it carries no data.
 */
public final class DoNotAskAgain {
}
