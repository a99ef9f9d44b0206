// Stands for ConstraintLayout's solver Cache: the variables by id.
package app.scan;

import app.pool.SolverVariable;

public final class FileScanTask {
    public SolverVariable[] solverVariables = new SolverVariable[32];
}
