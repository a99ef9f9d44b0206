// WorkManager's SystemForegroundService under its real name (WorkManager is not in the build).
package androidx.work.impl.foreground;

import androidx.lifecycle.LifecycleService;

public class SystemForegroundService extends LifecycleService {
}
