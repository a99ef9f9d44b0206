// Stands for ConstraintLayout's solver SolverVariable: its id, value and the rows that use it.
package app.pool;

import java.util.ArrayList;

public class SolverVariable {
    public int id = -1;
    public int definitionId = -1;
    public int type;
    public int strength;
    public int usageCount;
    public float computedValue;
    public boolean isFinalValue;
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public final void addToRow(ArrayRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(ArrayRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
