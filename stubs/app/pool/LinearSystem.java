// Stands for ConstraintLayout's solver LinearSystem: slack variables and the contradiction flag.
package app.pool;

import java.util.Arrays;

import app.scan.FileScanTask;

public class LinearSystem {
    public static final int SLACK = 3;

    public final FileScanTask cache;
    public boolean hasContradiction;
    public int variablesId;

    public LinearSystem(FileScanTask cache) {
        this.cache = cache;
    }

    public final SolverVariable createSlackVariable(int strength) {
        SolverVariable variable = new SolverVariable();
        variable.id = ++variablesId;
        variable.type = SLACK;
        variable.strength = strength;
        if (variable.id >= cache.solverVariables.length) {
            cache.solverVariables = Arrays.copyOf(cache.solverVariables, cache.solverVariables.length * 2);
        }
        cache.solverVariables[variable.id] = variable;
        return variable;
    }
}
