// Stands for AndroidX Fragment's strict-mode Violation.
package app.strictmode;

public class PolicyViolation extends RuntimeException {
    public PolicyViolation(String message) {
        super(message);
    }
}
