// Stand-in for the WorkManager WorkSpec.
package workmodel;

public final class WorkSpecItem {
    public final String id;

    public WorkSpecItem(String id) {
        this.id = id;
    }
}
