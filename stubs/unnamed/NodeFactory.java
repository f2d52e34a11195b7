// Stand-in for the Compose node factory type (a Function0 building a LayoutNode).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0 {
}
