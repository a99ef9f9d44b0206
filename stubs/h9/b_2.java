// Stands for Firebase's AnalyticsConnector.
package h9;

public interface b_2 {
}
