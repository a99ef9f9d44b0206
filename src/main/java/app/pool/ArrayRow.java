/*
 * Holds one linear equation of a solver: an optional key variable that the row defines, a
 * constant, and a sparse list of weighted variables, read as key = constant + Σ
 * coefficient·variable. The two bound builders fill a fresh row with signed unit coefficients, and
 * pickPivotExcluding chooses a variable with a negative coefficient that pivot can solve the row
 * for. updateFromRow and updateFromFinalVariable substitute other rows or known values into this
 * one. Each row owns its ArrayLinkedVariables, which keeps every variable's row membership and
 * usage count in step through the updateRow flags. When a substitution leaves no terms, the row
 * marks itself a simple definition and sets the system's hasContradiction flag.
 */
package app.pool;

import com.google.android.gms.internal.ads.ao0;

import app.scan.FileScanTask;
import app.text.TextUtil;

import java.util.ArrayList;

public class ArrayRow {
    /**
     * The variable this row defines, or null when the row has none.
     */
    public SolverVariable key = null;
    /**
     * Set when substitution leaves the row with no variable terms.
     */
    public boolean simpleDefinition = false;
    public Variables variables;

    public float constantValue = 0.0f;
    public final ArrayList rowListeners = new ArrayList<>();

    /**
     * Puts the results of two createSlackVariable(i) calls into the row, with coefficients +1 and
     * -1.
     */
    public final void addDoubleBound(LinearSystem linearSystem, int i) {
        this.variables.put(linearSystem.createSlackVariable(i), 1.0f);
        this.variables.put(linearSystem.createSlackVariable(i), -1.0f);
    }

    /**
     * Stores |i| as the constant and puts left at -1, right at +1 and variable at +1. A negative i
     * flips every sign so that the constant stays non-negative, e.g. i = -5 gives constant 5, left
     * +1, right -1 and variable -1. With i = 0 the constant is left as it was.
     */
    public final void createRowLowerBound(SolverVariable leftSolverVariable, SolverVariable rightSolverVariable, SolverVariable variableSolverVariable, int i) {
        boolean negative = false;
        if (i != 0) {
            if (i < 0) {
                negative = true;
                i *= -1;
            }
            this.constantValue = (float)i;
        }
        if (!negative) {
            this.variables.put(leftSolverVariable, -1.0f);
            this.variables.put(rightSolverVariable, 1.0f);
            this.variables.put(variableSolverVariable, 1.0f);
        } else {
            this.variables.put(leftSolverVariable, 1.0f);
            this.variables.put(rightSolverVariable, -1.0f);
            this.variables.put(variableSolverVariable, -1.0f);
        }
    }

    /**
     * Same as createRowLowerBound, except that the third variable takes the opposite sign in both
     * cases.
     */
    public final void createRowUpperBound(SolverVariable leftSolverVariable, SolverVariable rightSolverVariable, SolverVariable variableSolverVariable, int i) {
        boolean negative = false;
        if (i != 0) {
            if (i < 0) {
                negative = true;
                i *= -1;
            }
            this.constantValue = (float)i;
        }
        if (!negative) {
            this.variables.put(leftSolverVariable, -1.0f);
            this.variables.put(rightSolverVariable, 1.0f);
            this.variables.put(variableSolverVariable, -1.0f);
        } else {
            this.variables.put(leftSolverVariable, 1.0f);
            this.variables.put(rightSolverVariable, -1.0f);
            this.variables.put(variableSolverVariable, 1.0f);
        }
    }

    public SolverVariable pickPivot(boolean[] excluded) {
        return this.pickPivotExcluding(excluded, null);
    }

    /**
     * True only when the row has no key, a zero constant and no terms.
     */
    public boolean isEmpty() {
        if (this.key == null && this.constantValue == 0.0f && this.variables.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Among terms with a negative coefficient, it skips any whose id is flagged in excluded and
     * the ignored variable. It returns the type 3 or 4 variable with the most negative
     * coefficient, or null if there is none. Example: -1 on a type 3 variable and -3 on a type 4
     * variable pick the latter. The strict < keeps the earlier, lower-id term on a tie, and
     * excluded must be long enough to index every id in the row.
     */
    public final SolverVariable pickPivotExcluding(boolean[] excluded, SolverVariable ignoredVariable) {
        int size = this.variables.size();
        SolverVariable variable = null;
        float lowestValue = 0.0f;

        for(int i = 0; i < size; ++i) {
            float currentVariableValue = this.variables.getVariableValue(i);
            if (currentVariableValue < 0.0f) {
                SolverVariable currentVariable = this.variables.getVariable(i);
                if (!(excluded != null && excluded[currentVariable.id])) {
                    if (currentVariable != ignoredVariable) {
                        int type = currentVariable.type;
                        if ((type == 3 || type == 4) && currentVariableValue < lowestValue) {
                            lowestValue = currentVariableValue;
                            variable = currentVariable;
                        }
                    }
                }
            }
        }

        return variable;
    }

    /**
     * Re-solves the row for solverVariable. The old key joins the terms with -1, the new
     * variable's coefficient a is removed, and everything is divided by -a. Example: x = 4 + 2·y -
     * z pivoted on y gives factor -2, constant -2 and terms 0.5·z + 0.5·x, i.e. y = -2 + 0.5·x +
     * 0.5·z.
     */
    public final void pivot(SolverVariable solverVariable) {
        SolverVariable previousKey = this.key;
        if (previousKey != null) {
            this.variables.put(previousKey, -1.0f);
            // The old key is no longer defined by this row, so its definitionId is reset.
            this.key.definitionId = -1;
            this.key = null;
        }
        float factor = this.variables.remove(solverVariable, true) * -1.0f;
        this.key = solverVariable;
        // A factor of exactly 1 needs no division.
        if (factor == 1.0f) {
            return;
        }
        this.constantValue /= factor;
        this.variables.divideByAmount(factor);
    }

    /**
     * Only variables flagged isFinalValue are folded in. Their computedValue times their
     * coefficient moves into the constant, e.g. coefficient 2 with value 10 adds 20, and the term
     * is then removed.
     */
    public final void updateFromFinalVariable(final LinearSystem system, final SolverVariable solverVariable, final boolean updateRow) {
        if (solverVariable != null && solverVariable.isFinalValue) {
            final float valueFor = this.variables.getValueFor(solverVariable);
            this.constantValue += solverVariable.computedValue * valueFor;
            this.variables.remove(solverVariable, updateRow);
            if (updateRow) {
                solverVariable.removeFromRow(this);
            }
            if (this.variables.size() == 0) {
                this.simpleDefinition = true;
                system.hasContradiction = true;
            }
        }
    }

    /**
     * Substitutes arrayRow's definition of its key into this row. The term list is rewritten by
     * the variables' updateFromRow, which returns the key's old coefficient c, and the constant
     * gains c times arrayRow's constant. Example: with 2·x and constant 1 here and x = 3 + y in
     * arrayRow, the row gets 2·y and constant 7. With updateRow set, arrayRow.key must be
     * non-null.
     */
    public void updateFromRow(final LinearSystem system, final ArrayRow arrayRow, final boolean updateRow) {
        final float updateFromRow = this.variables.updateFromRow(arrayRow, updateRow);
        this.constantValue += arrayRow.constantValue * updateFromRow;
        if (updateRow) {
            arrayRow.key.removeFromRow(this);
        }
        // Unlike updateFromFinalVariable, an empty term list is flagged only when this row has a
        // key.
        if (this.key != null && this.variables.size() == 0) {
            this.simpleDefinition = true;
            system.hasContradiction = true;
        }
    }

    /**
     * Writes the key, or "0" when there is none, then " = ", the constant if it is nonzero, and
     * the nonzero terms. hasTerms records whether anything comes before the current term: a
     * leading negative term gets "- " and its magnitude, later terms get " + " or " - ", and a
     * magnitude of 1 drops the number.
     */
    @Override
    public String toString() {
        String s = ao0.i(this.key == null ? "0" : "" + this.key, " = ");
        boolean hasTerms;
        if (this.constantValue != 0.0f) {
            s = TextUtil.builder(s).append(this.constantValue).toString();
            hasTerms = true;
        }
        else {
            hasTerms = false;
        }
        final int size = this.variables.size();
        for (int i = 0; i < size; ++i) {
            final SolverVariable variable = this.variables.getVariable(i);
            if (variable != null) {
                float variableValue = this.variables.getVariableValue(i);
                if (variableValue != 0.0f) {
                    String str = variable.toString();
                    if (!hasTerms) {
                        if (variableValue < 0.0f) {
                            s = ao0.i(s, "- ");
                            variableValue *= -1.0f;
                        }
                    }
                    else if (variableValue > 0.0f) {
                        s = ao0.i(s, " + ");
                    }
                    else {
                        s = ao0.i(s, " - ");
                        variableValue *= -1.0f;
                    }
                    if (variableValue == 1.0f) {
                        s = ao0.i(s, str);
                    }
                    else {
                        s = s + variableValue + " " + str;
                    }
                    hasTerms = true;
                }
            }
        }
        // Nothing written after " = " means the row reads as 0.0.
        return !hasTerms ? ao0.i(s, "0.0") : s;
    }

    /**
     * Each row gets its own coefficient list, tied to this row and to the shared cache that maps
     * ids back to variables.
     */
    public ArrayRow(FileScanTask cache) {
        this.variables = new ArrayLinkedVariables(this, cache);
    }

}
