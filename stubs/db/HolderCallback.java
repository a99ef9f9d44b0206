// Stand-in for the Play services status listener that a pending result calls when it completes.
package db;

import app.util.ConfigHolder;

public final class HolderCallback {
    public final ConfigHolder holder;

    public HolderCallback(ConfigHolder holder) {
        this.holder = holder;
    }
}
