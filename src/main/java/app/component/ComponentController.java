/*
 * Contract for listing component names and changing one component's enabled state through a
 * Context.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentController {

    List<String> getComponentNames();

    /**
     * Implementations signal a failed state change by throwing ComponentSetupException.
     */
    void setComponentEnabled(Context context, ComponentName componentName, int newState) throws ComponentSetupException;
}
