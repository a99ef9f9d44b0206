package app.model;

/**
 * One choice offered by a picker dialog.
 */
public class Option {
}
