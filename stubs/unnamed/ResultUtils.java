// Stand-in for the R8-merged stdlib helper base class of SetUtils.
package unnamed;

public abstract class ResultUtils {
}
