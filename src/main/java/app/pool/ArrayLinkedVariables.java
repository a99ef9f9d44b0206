/*
 * Keeps the sparse coefficients of one ArrayRow as a singly linked list threaded through three
 * parallel arrays: variableIds, values and nextIndices, with head as the first slot and -1 ending
 * the chain. An insert links its new slot after the last visited entry whose id is smaller, so the
 * chain stays in ascending id order and positional lookups return entries in that order. Each add
 * or removal also updates the variable's usageCount and its row membership through addToRow and
 * removeFromRow, so the row and its variables stay in step. A slot whose id is -1 is free; tail
 * and full decide which slot the next insert takes, and the arrays double when no slot is free.
 * Positional and id lookups walk the chain from head, so they take linear time.
 */
package app.pool;

import com.google.android.gms.internal.ads.ao0;

import app.scan.FileScanTask;
import app.text.TextUtil;

import java.util.Arrays;

public final class ArrayLinkedVariables implements Variables {
    /**
     * The length the arrays are grown to; it starts at 8 to match the arrays built in the
     * constructor and doubles each time they run out of slots.
     */
    public int capacity = 8;
    /**
     * Set once tail has reached the last array index; from then on tail holds the most recently
     * freed slot instead of advancing.
     */
    public boolean full = false;
    public int[] nextIndices;
    /**
     * Supplies the solverVariables array that is indexed by id, which is how stored ids are turned
     * back into SolverVariable objects.
     */
    public final FileScanTask cache;
    /**
     * Slot of the first entry in the chain, or -1 when the list is empty.
     */
    public int head = -1;
    public final ArrayRow row;
    public int size = 0;
    /**
     * Last slot handed out in sequence; while full is false, the next fresh slot is tail + 1.
     */
    public int tail = -1;
    public float[] values;
    /**
     * Holds -1 in a slot that remove has freed.
     */
    public int[] variableIds;

    /**
     * All three arrays start with 8 slots, which matches the initial capacity.
     */
    public ArrayLinkedVariables(ArrayRow arrayRow, FileScanTask cache) {
        this.variableIds = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
        this.row = arrayRow;
        this.cache = cache;
    }

    /**
     * Walks the chain from head and keeps the previous slot so that a match can be unlinked. On a
     * match it also decrements usageCount and size and marks the slot -1, and it drops row
     * membership only when updateRow is set. It returns the removed coefficient, or 0 when the
     * list is empty or the variable is absent. The count < size bound stops the walk after size
     * entries.
     */
    @Override
    public final float remove(SolverVariable solverVariable, boolean updateRow) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int previous = -1;
        int count = 0;
        while (true) {
            if (i == -1 || count >= this.size) {
                return 0.0f;
            }
            if (this.variableIds[i] == solverVariable.id) {
                if (i == this.head) {
                    this.head = this.nextIndices[i];
                } else {
                    int[] next = this.nextIndices;
                    next[previous] = next[i];
                }
                if (updateRow) {
                    solverVariable.removeFromRow(this.row);
                }
                solverVariable.usageCount--;
                this.size--;
                this.variableIds[i] = -1;
                // Once the arrays have filled, the freed slot is kept in tail so that the next
                // insert can reuse it.
                if (this.full) {
                    this.tail = i;
                }
                // values[i] is not cleared, so it still holds the coefficient that was just
                // removed.
                return this.values[i];
            }
            int following = this.nextIndices[i];
            count++;
            previous = i;
            i = following;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Returns the variable at position i in chain order by following i links. For the chain 2 -> 5
     * -> 9, i = 1 gives the variable with id 5, and i = 3 gives null. The positions match those of
     * getVariableValue, so callers read a term's variable and its coefficient with the same i.
     */
    @Override
    public final SolverVariable getVariable(int i) {
        int index = this.head;
        for (int count = 0; index != -1 && count < this.size; count++) {
            if (count == i) {
                return ((SolverVariable[]) this.cache.solverVariables)[this.variableIds[index]];
            }
            index = this.nextIndices[index];
        }
        return null;
    }

    /**
     * Takes each variable in the chain out of this row, then resets the bookkeeping so that the
     * next insert starts again at slot 0; the old array contents stay in place until they are
     * overwritten.
     */
    @Override
    public final void clear() {
        int i = this.head;
        for (int count = 0; i != -1 && count < this.size; count++) {
            SolverVariable solverVariable = ((SolverVariable[]) this.cache.solverVariables)[this.variableIds[i]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.row);
            }
            i = this.nextIndices[i];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Flips the sign of every stored coefficient in place, so 2.0 becomes -2.0.
     */
    @Override
    public final void invert() {
        int i = this.head;
        for (int count = 0; i != -1 && count < this.size; count++) {
            float[] vals = this.values;
            vals[i] = vals[i] * -1.0f;
            i = this.nextIndices[i];
        }
    }

    /**
     * Coefficient at position i in chain order, or 0 when i is past the end.
     */
    @Override
    public final float getVariableValue(int i) {
        int index = this.head;
        for (int count = 0; index != -1 && count < this.size; count++) {
            if (count == i) {
                return this.values[index];
            }
            index = this.nextIndices[index];
        }
        return 0.0f;
    }

    @Override
    public final boolean contains(SolverVariable solverVariable) {
        int i = this.head;
        if (i == -1) {
            return false;
        }
        for (int count = 0; i != -1 && count < this.size; count++) {
            if (this.variableIds[i] == solverVariable.id) {
                return true;
            }
            i = this.nextIndices[i];
        }
        return false;
    }

    /**
     * Linear search by id; an absent variable returns 0, the same as a zero coefficient would.
     */
    @Override
    public final float getValueFor(SolverVariable solverVariable) {
        int i = this.head;
        for (int count = 0; i != -1 && count < this.size; count++) {
            if (this.variableIds[i] == solverVariable.id) {
                return this.values[i];
            }
            i = this.nextIndices[i];
        }
        return 0.0f;
    }

    /**
     * Substitutes arrayRow's definition of its key into this list. It reads the key's coefficient
     * c here, removes the key, then adds c times each of arrayRow's terms. Example: this list
     * holds 2·x, and arrayRow defines x with terms 3·y and -1·z; x is removed and 6·y and -2·z are
     * added. It returns c so that the caller can scale arrayRow's constant. If the key is absent,
     * c is 0 and every add falls under the near-zero cutoff.
     */
    @Override
    public final float updateFromRow(ArrayRow arrayRow, boolean updateRow) {
        float valueFor = getValueFor(arrayRow.key);
        remove(arrayRow.key, updateRow);
        Variables variables = arrayRow.variables;
        int size = variables.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = variables.getVariable(i);
            addVariable(variable, variables.getValueFor(variable) * valueFor, updateRow);
        }
        return valueFor;
    }

    /**
     * Adds value to an existing coefficient, or inserts a new entry in id order.
     */
    @Override
    public final void addVariable(SolverVariable solverVariable, float value, boolean updateRow) {
        // values too close to zero are ignored
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int i = this.head;
        ArrayRow arrayRow = this.row;
        // Empty list: the entry goes straight into slot 0 as the head, and tail advances as it
        // does for any fresh slot.
        if (i == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(arrayRow);
            this.size++;
            if (!this.full) {
                int newTail = this.tail + 1;
                this.tail = newTail;
                int[] ids = this.variableIds;
                // Reaching the array end sets full and clamps tail to the last index, e.g. tail 8
                // with 8 slots becomes tail 7 with full set.
                if (newTail >= ids.length) {
                    this.full = true;
                    this.tail = ids.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int count = 0;
        int previous = -1;
        // The walk also records previous, the last entry with a smaller id, which becomes the
        // insert point if no entry has the same id.
        for (; i != -1 && count < this.size; i = this.nextIndices[i], count++) {
            int id = this.variableIds[i];
            if (id == solverVariable.id) {
                float[] vals = this.values;
                float sum = vals[i] + value;
                // A sum within ±0.001 is snapped to zero, e.g. 0.5 + -0.4995 = 0.0005 becomes 0,
                // and the entry is then unlinked much as remove does.
                if (sum > -0.001f && sum < 0.001f) {
                    sum = 0.0f;
                }
                vals[i] = sum;
                if (sum == 0.0f) {
                    if (i == this.head) {
                        this.head = this.nextIndices[i];
                    } else {
                        int[] next = this.nextIndices;
                        next[previous] = next[i];
                    }
                    if (updateRow) {
                        solverVariable.removeFromRow(arrayRow);
                    }
                    if (this.full) {
                        this.tail = i;
                    }
                    solverVariable.usageCount--;
                    this.size--;
                }
                return;
            }
            // Example: in the chain 2 -> 5 -> 9, inserting id 7 leaves previous at the slot
            // holding 5, so the new slot is linked between 5 and 9.
            if (id < solverVariable.id) {
                previous = i;
            }
        }
        // find a free slot for the new entry
        int slot = this.tail;
        // When full, tail holds the last freed slot, which is reused only if it is still marked
        // -1; otherwise slot is pushed to the array length to force the search below.
        if (this.full) {
            if (this.variableIds[slot] != -1) {
                slot = this.variableIds.length;
            }
        } else {
            slot++;
        }
        // Past the end but with fewer entries than slots, the first slot marked -1 is taken.
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int k = 0; k < this.variableIds.length; k++) {
                if (this.variableIds[k] == -1) {
                    slot = k;
                    break;
                }
            }
        }
        // No free slot: the arrays double and the new entry takes the first new index. For
        // example, 8 slots in use grow to 16, the entry goes into slot 8, and tail is set to 7 so
        // that the increment below makes it 8.
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = solverVariable.id;
        this.values[slot] = value;
        // The new slot is linked after previous, or becomes the head when no smaller id was seen.
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        solverVariable.usageCount++;
        solverVariable.addToRow(arrayRow);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        int newTail = this.tail;
        int[] ids = this.variableIds;
        if (newTail >= ids.length) {
            this.full = true;
            this.tail = ids.length - 1;
        }
    }

    /**
     * Sets a coefficient rather than adding to it. An exact 0 removes the entry and drops its row
     * membership; unlike addVariable, there is no ±0.001 cutoff, so tiny nonzero values are
     * stored.
     */
    @Override
    public final void put(SolverVariable solverVariable, float value) {
        if (value == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        int i = this.head;
        ArrayRow arrayRow = this.row;
        if (i == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(arrayRow);
            this.size++;
            if (!this.full) {
                int newTail = this.tail + 1;
                this.tail = newTail;
                int[] ids = this.variableIds;
                if (newTail >= ids.length) {
                    this.full = true;
                    this.tail = ids.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int count = 0;
        int previous = -1;
        for (; i != -1 && count < this.size; i = this.nextIndices[i], count++) {
            int id = this.variableIds[i];
            // Overwriting an existing entry leaves usageCount and row membership unchanged.
            if (id == solverVariable.id) {
                this.values[i] = value;
                return;
            }
            if (id < solverVariable.id) {
                previous = i;
            }
        }
        // find a free slot for the new entry
        int slot = this.tail;
        if (this.full) {
            if (this.variableIds[slot] != -1) {
                slot = this.variableIds.length;
            }
        } else {
            slot++;
        }
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            for (int k = 0; k < this.variableIds.length; k++) {
                if (this.variableIds[k] == -1) {
                    slot = k;
                    break;
                }
            }
        }
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = solverVariable.id;
        this.values[slot] = value;
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        solverVariable.usageCount++;
        solverVariable.addToRow(arrayRow);
        int newSize = this.size + 1;
        this.size = newSize;
        if (!this.full) {
            this.tail++;
        }
        int[] ids = this.variableIds;
        // Besides the tail check, full is also set once size reaches the array length, so later
        // frees are tracked through tail.
        if (newSize >= ids.length) {
            this.full = true;
        }
        if (this.tail >= ids.length) {
            this.full = true;
            this.tail = ids.length - 1;
        }
    }

    /**
     * Divides every coefficient by amount; by float rules an amount of 0 gives infinities, or NaN
     * for a zero coefficient.
     */
    @Override
    public final void divideByAmount(float amount) {
        int i = this.head;
        for (int count = 0; i != -1 && count < this.size; count++) {
            float[] vals = this.values;
            vals[i] = vals[i] / amount;
            i = this.nextIndices[i];
        }
    }

    /**
     * Walks the chain and builds text from each coefficient followed by " : " and its variable,
     * joining entries with " -> ".
     */
    @Override
    public final String toString() {
        String str = "";
        int i = this.head;
        for (int count = 0; i != -1 && count < this.size; count++) {
            StringBuilder builder = TextUtil.builder(ao0.i(str, " -> "));
            builder.append(this.values[i]);
            builder.append(" : ");
            str = TextUtil.builder(builder.toString()).append(((SolverVariable[]) this.cache.solverVariables)[this.variableIds[i]]).toString();
            i = this.nextIndices[i];
        }
        return str;
    }
}
