// Stand-in for the UMP ConsentForm interface.
package forms;

public interface ConsentFormHandle {
}
