/*
 * Always-off feature switch plus two process-wide static counters starting at zero.
 */
package com.mivorio.dev412326.app377747;

public final class AppFlags
{

    public static boolean isEnabled()
    {
        return false;
    }

    public static int requestCount = 0;
    public static int errorCount = 0;
}
