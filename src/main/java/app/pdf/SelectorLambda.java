/*
 * Holds ten shared one-argument lambdas, INSTANCE_0 to INSTANCE_9, and invoke picks a body by $id.
 * Ids 0, 1, 4, 5 and 6 only unbox a Boolean and return Unit. Id 2 tests whether a DocumentItem's
 * docPath names an existing file, and 3 builds a SavedStateHandlesVM from CreationExtras. Id 7
 * sets a remote-config fetch interval, while 8 and 9 return the element cast to an event-loop
 * type, or null. Any other id returns null.
 */
package app.pdf;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;

import app.documents.DocumentItem;
import app.task.EventLoopBase;
import app.task.EventLoopImpl;
import remote.RemoteConfigBuilder;
import suspension.ContextElement;
import unit.UnitValue;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Shared one-argument lambdas; {@link #$id} selects which body runs.
 */
public final class SelectorLambda extends runtime.LambdaImpl implements functions.AdListener {
    public static final SelectorLambda INSTANCE_0 = new SelectorLambda(0);
    public static final SelectorLambda INSTANCE_1 = new SelectorLambda(1);
    public static final SelectorLambda INSTANCE_2 = new SelectorLambda(2);
    public static final SelectorLambda INSTANCE_3 = new SelectorLambda(3);
    public static final SelectorLambda INSTANCE_4 = new SelectorLambda(4);
    public static final SelectorLambda INSTANCE_5 = new SelectorLambda(5);
    public static final SelectorLambda INSTANCE_6 = new SelectorLambda(6);
    public static final SelectorLambda INSTANCE_7 = new SelectorLambda(7);
    public static final SelectorLambda INSTANCE_8 = new SelectorLambda(8);
    public static final SelectorLambda INSTANCE_9 = new SelectorLambda(9);
    public final int $id;
    public SelectorLambda(int id) { super(1); this.$id = id; }
    @Override public final Object invoke(Object x) {
        Object result = UnitValue.INSTANCE;
        switch ($id) {
            case 0:
                ((Boolean) x).booleanValue(); break;
            case 1:
                ((Boolean) x).booleanValue(); break;
            case 2: {
                DocumentItem item = (DocumentItem) x;
                u1_2.m(item, "x");
                String path = item.docPath;
                // A null docPath counts as not existing, so an item without a path yields false.
                result = path != null ? new File(path).exists() : false;
                break;
            }
            case 3:
                u1_2.m((CreationExtras) x, "$this$initializer");
                result = new androidx.lifecycle.SavedStateHandlesVM();
                break;
            case 4:
                ((Boolean) x).booleanValue(); break;
            case 5:
                ((Boolean) x).booleanValue(); break;
            case 6:
                ((Boolean) x).booleanValue(); break;
            case 7: {
                RemoteConfigBuilder builder = (RemoteConfigBuilder) x;
                u1_2.m(builder, "$this$remoteConfigSettings");
                // 3600 seconds is one hour.
                builder.fetchIntervalSeconds = 3600L;
                break;
            }
            case 8: {
                ContextElement element = (ContextElement) x;
                // The instanceof test makes a non-matching element yield null instead of throwing.
                result = element instanceof EventLoopBase ? (EventLoopBase) element : null;
                break;
            }
            case 9: {
                ContextElement element = (ContextElement) x;
                result = element instanceof EventLoopImpl ? (EventLoopImpl) element : null;
                break;
            }
            default:
                // The cast requires any other id to receive a Throwable; the result is null
                // regardless.
                x = (Throwable) x;
                result = null;
                break;
        }
        return result;
    }
}
