// Stand-in for the Cocos JavaScript bridge: no JavaScript engine here.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs and records each script instead of evaluating it.
 */
public final class Cocos2dxJavascriptJavaBridge {
    /** Every script handed over, oldest first. */
    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<String>());

    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String script) {
        Log.d("Cocos2dxJsBridge", "evalString: " + script);
        scripts.add(script);
    }
}
