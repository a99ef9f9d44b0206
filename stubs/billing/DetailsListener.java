// Stand-in for the Play Billing ProductDetailsResponseListener seen by its timeout task.
package billing;

public interface DetailsListener {
}
