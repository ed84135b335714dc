/*
 * Abstract hook: subclasses implement onTrigger; getDelay returns 100 unless overridden.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

public abstract class AlarmHandler {

    public abstract void onTrigger(Context context, Intent intenten, int hashCode);

    public long getDelay(){
        return 100L;
    }
}
