// Stand-in for kotlin.text.MatcherMatchResult (a whole-line match with lazily built group values).
package unnamed;

import java.util.List;
import java.util.regex.MatchResult;

public final class LineMatch {
    public final MatchResult result;
    public List groups;

    public LineMatch(MatchResult result) {
        this.result = result;
    }
}
