// Stand-in for the GeTui push SDK's PushManager (not the real library): there is no push service and no network, so unbinding an alias only reports success.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Nothing is bound in this stand-in; the request is reported as accepted. */
    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        return true;
    }
}
