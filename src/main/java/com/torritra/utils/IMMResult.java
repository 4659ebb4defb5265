/*
 * A ResultReceiver built without a Handler that discards every result code and bundle it is sent.
 */
package com.torritra.utils;

import android.os.Bundle;
import android.os.ResultReceiver;

public class IMMResult extends ResultReceiver {

    public IMMResult() {
        super(null);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
    }
}
