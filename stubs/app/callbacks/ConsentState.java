// Stand-in for the consent helper's state: consent gathered, no form to show.
package app.callbacks;

public class ConsentState {
}
