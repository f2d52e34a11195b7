// Stand-in for the groupValues list of kotlin.text.MatcherMatchResult: a group that took no part reads "".
package unnamed;

import java.util.AbstractList;

public final class MatchGroups extends AbstractList {
    public final LineMatch match;

    public MatchGroups(LineMatch match, byte kind) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String group = match.result.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.result.groupCount() + 1;
    }
}
