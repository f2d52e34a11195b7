// Stands in for kotlin.NoWhenBranchMatchedException as thrown by an exhaustive when.
package unnamed;

public final class InternalErrorException extends kotlin.NoWhenBranchMatchedException {
    public InternalErrorException() {
    }
}
