// Stand-in for the Cocos game activity: no game engine here.
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows a text where the game would run.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("游戏引擎在此运行（替身）");
        setContentView(text);
    }
}
