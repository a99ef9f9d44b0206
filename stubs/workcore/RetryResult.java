// Stand-in for the WorkManager retry result.
package workcore;

public final class RetryResult {
}
