// Stands in for AnimatedContentScopeImpl, the receiver of an AnimatedContent entry's content.
package unnamed;

public final class ContentScope {
}
