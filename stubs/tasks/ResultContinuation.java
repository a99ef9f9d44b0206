// Stand-in for the Play services SuccessContinuation.
package tasks;

public interface ResultContinuation {
    Outcome handleAppSettings(Object result);
}
