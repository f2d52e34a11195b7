// Stand-in for kotlin.text.Regex (a pattern matched against a whole line).
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinePattern {
    public final Pattern pattern;

    public LinePattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public static LineMatch match(LinePattern p, String input) {
        Matcher matcher = p.pattern.matcher(input);
        return matcher.matches() ? new LineMatch(matcher.toMatchResult()) : null;
    }
}
