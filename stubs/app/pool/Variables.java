// Stands for ConstraintLayout's solver ArrayRow.ArrayRowVariables: a row's coefficients by variable.
package app.pool;

public interface Variables {
    int size();

    SolverVariable getVariable(int index);

    float getVariableValue(int index);

    boolean contains(SolverVariable variable);

    float getValueFor(SolverVariable variable);

    void put(SolverVariable variable, float value);

    void addVariable(SolverVariable variable, float value, boolean updateRow);

    float remove(SolverVariable variable, boolean updateRow);

    float updateFromRow(ArrayRow row, boolean updateRow);

    void clear();

    void invert();

    void divideByAmount(float amount);
}
