// Stands for kotlin.text.Regex's companion under a readable name.
package app.text;

public class RegexPattern {
}
