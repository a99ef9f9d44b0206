// Stands for kotlin.text.Regex's companion under a readable name.
package text;

public class RegexPattern extends app.text.RegexPattern {
}
